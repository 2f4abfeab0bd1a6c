/*
 * Shows a searchable city list read from a local database, with a letter side bar and a header of
 * GPS, recent and hot city buttons, and returns the city the user picks. onCreate calls initViews,
 * which applies the passed Options, runs the queries, builds the header once and wires the
 * adapters and listeners. Location results arrive as Tag events on the default EventBus and go
 * through updateGpsCity. Header button taps, GPS taps and search suggestion picks all end in
 * selectCity. selectCity records a timestamp row, posts the city, sets it as the activity result
 * and finishes.
 */
package com.tz.gg.zz.citypicker.ui;

import base.ui.activity.AccountInfo;

import app.city.picker.lib.R;
import app.city.picker.lib.core.adapter.CityAdapter;
import app.city.picker.lib.core.adapter.JsonResponseConsumer;
import app.city.db.CityDatabase;
import app.city.model.City;
import app.city.model.Stub;
import app.city.model.Tag;
import ui.tab.util.DensityUtils;
import app.ui.drawable.DrawableRes;
import app.city.picker.lib.core.util.DrawableUtils;
import app.city.adapter.listener.ListItem;
import text.decode.StringDecoder;
import text.decode.StringDecoder;
import text.decode.StringDecoder;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.bean.Options;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

public class CityPickerActivity extends AccountInfo implements View.OnClickListener,
    ListItem, WaveSideBar.OnSelectIndexItemListener,
    AdapterView.OnItemClickListener, TextWatcher {
    /**
     * Maps a side bar letter to its index in cities, without the header offset. It starts empty
     * and onSelectIndexItem fills it only on a successful scan.
     */
    public HashMap<String, Integer> indexPositions;
    /**
     * Side bar entries: one fixed entry first, then one entry per row of the index query.
     */
    public List<String> indexItems;
    
    public ImageButton backButton;
    public ImageButton clearButton;
    public AutoCompleteTextView searchEdit;
    public RefreshRecyclerView recyclerView;
    public WaveSideBar sideBar;
    
    public JsonResponseConsumer searchAdapter;
    public CityAdapter cityAdapter;
    public CityDatabase cityDb;
    public View headerView;
    public View titleRoot;
    public FrameLayout gpsLocationLayout;
    public TextView gpsTv;
    public TextView gpsSelectTv;
    public GridLayout historyGroup;
    public GridLayout hotGroup;
    public TextView historyTitle;
    public TextView hotTitleTv;
    /**
     * Pixel width given to every header city button. initViews computes it before any button is
     * made, because createHistoryButton reads it.
     */
    public int buttonWidth;
    
    public Options options;
    public List<City> cities;
    public List<City> hotCities;
    public List<City> historyCities;
    /**
     * Stays null until a location event matches exactly one city. The GPS tap listener exists only
     * while it is non-null.
     */
    public City gpsCity;
    public String[] hotCityNames;
    /**
     * Seeded from options.titleSize, then capped at 12 in initViews and used as the row limit of
     * the recent-cities query.
     */
    public int hotCityCount;
    /**
     * Copied from options.showBackIcon; when false, updateGpsCity hides the GPS text and leaves
     * gpsCity unchanged.
     */
    public boolean showGpsLocation;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_picker);
        // Has to follow setContentView, because initViews looks up its views in that layout.
        initViews();
    }
    
    public void initViews() {
        // The caller may pass no options; a default Options built on the application context is
        // used instead.
        options = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, 44));
        if (options == null) {
            options = new Options(getApplicationContext());
        }
        // Set on both paths so the DrawableUtils calls below always get a context.
        options.context = getApplicationContext();
        showGpsLocation = options.showBackIcon;
        
        gpsCity = null;
        hotCityNames = options.hotCities;
        hotCityCount = options.titleSize;
        titleRoot = findViewById(R.id.title_root_rl);
        backButton = (ImageButton) findViewById(R.id.title_back_ib);
        clearButton = (ImageButton) findViewById(R.id.title_searchclear_ib);
        recyclerView = (RefreshRecyclerView) findViewById(R.id.c_p_content_rrv);
        sideBar = (WaveSideBar) findViewById(R.id.c_p_content_wsb);
        searchEdit = (AutoCompleteTextView) findViewById(R.id.title_txt_et);
        
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(this);
        titleRoot.setBackgroundDrawable(
            DrawableUtils.getDrawable(options.context, options.titleColor));
        searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, options.cityTextSize);
        searchEdit.setTextColor(options.textColor);
        searchEdit.setBackgroundDrawable(DrawableUtils.getDrawable(options.context,
            options.headerBackground));
        backButton.setImageDrawable(DrawableUtils.getDrawable(options.context,
            options.backIcon));
        sideBar.setTextColor(options.letterColor);
        sideBar.setTextSize(options.letterTextSize);
        // With location on, the status bar goes translucent, so the title bar is made taller and
        // padded by the status bar height to keep its content below it.
        if (options.enableLocation) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Context applicationContext = getApplicationContext();
            // the cached height is resolved once by reflection
            if (DrawableRes.statusBarHeight <= 0) {
                try {
                    Class<?> dimenClass = Class.forName(StringDecoder.decode(new byte[]{}, 90));
                    Object dimen = dimenClass.newInstance();
                    // The resource id is read from a static field by reflection. If any step
                    // throws, the cached height stays at or below zero and the title bar gets only
                    // its own height.
                    int resId = Integer.parseInt(dimenClass.getField(StringDecoder.decode(new byte[]{}, 23)).get(dimen).toString());
                    DrawableRes.statusBarHeight = applicationContext.getResources()
                        .getDimensionPixelSize(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ViewGroup.LayoutParams lp;
            int statusBarHeight = DrawableRes.statusBarHeight;
            // Example: a 72 px status bar and a 144 px title_bar_height give a 216 px title bar
            // whose top padding grows by 72.
            int titleBarHeight = statusBarHeight
                + getApplicationContext().getResources().getDimensionPixelSize(
                R.dimen.title_bar_height);
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                titleBarHeight);
            titleRoot.setPadding(0, titleRoot.getPaddingTop() + statusBarHeight, 0, 0);
            titleRoot.setLayoutParams(lp);
        }
        // Registered before any location event can arrive; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        cityDb = new CityDatabase(getApplicationContext(), options.title);
        // Reads the full city list for the adapter and the search box; the cursor is closed once
        // the rows are copied out.
        Cursor cursor = cityDb.getDatabase()
            .query(StringDecoder.decode(new byte[]{}, 100));
        List<City> cities = cityDb.readCities(cursor);
        cursor.close();
        this.cities = cities;
        String sql = StringDecoder.decode(new byte[]{}, 249);
        Cursor indexCursor = cityDb.getDatabase()
            .query(sql);
        // Capacity is one more than the row count, to make room for the fixed first entry.
        final List<String> indexItems = new ArrayList<>(indexCursor.getCount() + 1);
        indexItems.add(StringDecoder.decode(new byte[]{}, 140));
        while (indexCursor.moveToNext()) {
            indexItems.add(indexCursor.
                getString(indexCursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 38)))
            );
        }
        indexCursor.close();
        this.indexItems = indexItems;
        cityAdapter = new CityAdapter(getApplicationContext(),
            options.letterColor);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(cityAdapter);
        // The header is inflated and filled only once per activity instance.
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.city_picker_header,
                recyclerView.getRecyclerView(), false);
            gpsTv = (TextView) headerView.findViewById(R.id.c_p_header_gps_tv);
            gpsLocationLayout = (FrameLayout) headerView.findViewById(R.id.ll_gps_location);
            gpsSelectTv = (TextView) headerView.findViewById(R.id.gps_location_select);
            historyTitle = (TextView) headerView
                .findViewById(R.id.c_p_header_historytitle_tv);
            historyGroup = (GridLayout) headerView
                .findViewById(R.id.c_p_header_historygroup_gl);
            hotTitleTv = (TextView) headerView.findViewById(R.id.c_p_header_hottitle_tv);
            hotGroup = (GridLayout) headerView.findViewById(R.id.c_p_header_hotgroup_gl);
            // Screen width is cached in a static field; the default display is read only while the
            // cache is zero or less.
            int screenWidth = DrawableRes.screenWidth;
            if (screenWidth <= 0) {
                screenWidth = ((WindowManager) getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, 163)))
                    .getDefaultDisplay().getWidth();
                DrawableRes.screenWidth = screenWidth;
            }
            // Example: 1080 px width, 30 px padding on each side and three columns give (1080 -
            // 60) / 3 = 340 px per column.
            buttonWidth = (screenWidth - historyGroup.getPaddingRight() - historyGroup.getPaddingLeft()) / historyGroup.getColumnCount();
            // Subtracts the 10 dp right margin that createHistoryButton adds, so button plus
            // margin fits its column; at density 3 the 340 px becomes 310 px.
            buttonWidth -= DensityUtils.dp2px(CityPickerActivity.this, 10.0F);
            // gpsCity is null here, so the header shows the locating text until a location event
            // resolves a city.
            updateGpsCity(gpsCity);
            // Example: a titleSize of 20 becomes 12, and 5 stays 5.
            int titleSize = this.hotCityCount > 12 ? 12 : this.hotCityCount;
            this.hotCityCount = titleSize;
            CityDatabase cityDb = this.cityDb;
            String sql2 = StringDecoder.decode(new byte[]{}, 252);
            Cursor hotCityCursor = cityDb.getDatabase()
                .query(sql2, StringDecoder.buildLimit(titleSize, ""));
            List<City> cities2 = cityDb.readCities(hotCityCursor);
            hotCityCursor.close();
            historyCities = cities2;
            // An empty result hides both the title and the grid, so no empty section is shown.
            if (historyCities.size() > 0) {
                historyTitle.setVisibility(View.VISIBLE);
                historyGroup.setVisibility(View.VISIBLE);
                historyGroup.removeAllViews();
                for (int i = 0; i < historyCities.size(); i++) {
                    City city = historyCities.get(i);
                    Button cityButton = createHistoryButton();
                    cityButton.setText(city.name);
                    cityButton.setOnClickListener(this);
                    cityButton.setTag(city);
                    // All header buttons share one id, so onClick sends them to one branch and
                    // reads the City from the tag.
                    cityButton.setId(R.id.header_city_button);
                    historyGroup.addView(cityButton);
                }
            } else {
                historyTitle.setVisibility(View.GONE);
                historyGroup.setVisibility(View.GONE);
            }
            // With no configured names, hot cities come from a database query limited to 12 rows.
            if (hotCityNames == null || hotCityNames.length == 0) {
                String sql3 = StringDecoder.decode(new byte[]{}, 14);
                Cursor hotCursor = cityDb.getDatabase()
                    .query(sql3, "12");
                List<City> cities3 = cityDb.readCities(hotCursor);
                hotCursor.close();
                hotCities = cities3;
            } else {
                // At most 12 names are used: 15 configured names give 12, and 5 give 5.
                int count = 12;
                if (hotCityNames.length <= 12) {
                    count = hotCityNames.length;
                }
                StringBuffer placeholders = new StringBuffer();
                // One fragment is appended per name used, which matches the count of names that
                // Arrays.copyOf passes as arguments below.
                for (int i = 0; i < count; i++) {
                    placeholders.append(StringDecoder.decode(new byte[]{}, 138));
                }
                StringBuilder hotSql = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, 104))
                    .append(placeholders.substring(1, placeholders.length()));
                Cursor hotCursor = cityDb.getDatabase()
                    .query(StringDecoder.appendDecoded(new byte[]{51}, 26, hotSql), java.util.Arrays.copyOf(hotCityNames, count));
                List<City> cities3 = cityDb.readCities(hotCursor);
                hotCursor.close();
                hotCities = cities3;
            }
            // Hides the hot section when the query produced nothing.
            if (hotCities == null || hotCities.isEmpty()) {
                hotTitleTv.setVisibility(View.GONE);
                hotGroup.setVisibility(View.GONE);
            } else {
                hotTitleTv.setVisibility(View.VISIBLE);
                hotGroup.setVisibility(View.VISIBLE);
                hotGroup.removeAllViews();
                for (int i = 0; i < hotCities.size(); i++) {
                    City city = hotCities.get(i);
                    Button cityButton = createHistoryButton();
                    cityButton.setText(city.name);
                    cityButton.setOnClickListener(this);
                    cityButton.setTag(city);
                    cityButton.setId(R.id.header_city_button);
                    hotGroup.addView(cityButton);
                }
            }
        }
        if (recyclerView.getAdapter() != null) {
            SimpleBaseAdapter adapter = recyclerView.getAdapter();
            // The header is stored under key header count + 10000, so a list without headers gives
            // it key 10000.
            adapter.headerViews.put(adapter.getHeaderCount() + 10000, headerView);
        }
        recyclerView.setOnItemClickListener(this);
        // Pull to refresh is turned off, since the list comes from the local database.
        recyclerView.refreshLayout.setEnabled(false);
        // A null list is replaced with an empty one so the adapter never holds null.
        cityAdapter.list = cities == null ? new ArrayList<>(0) : cities;
        cityAdapter.notifyDataSetChanged();
        // Starts empty and sized to the letter count; positions are filled on demand.
        indexPositions = new HashMap<>(indexItems.size());
        sideBar.setIndexItems(indexItems.toArray(new String[indexItems.size()]));
        sideBar.setOnSelectIndexItemListener(this);
        // The search adapter gets the same city list and database as the main list.
        searchAdapter = new JsonResponseConsumer(getApplicationContext(),
            cities, cityDb);
        searchEdit.setAdapter(searchAdapter);
        // Suggestion picks are handled by onItemClick, which selects the city.
        searchEdit.setOnItemClickListener(this);
    }
    
    /**
     * Builds one styled, single-line, ellipsized header button, buttonWidth wide and 42 dp high,
     * with 10 dp right and bottom margins. Both the history and the hot grids use it.
     */
    public Button createHistoryButton() {
        int margin = DensityUtils.dp2px(getApplicationContext(), 10.0F);
        int padding = DensityUtils.dp2px(getApplicationContext(), 3.0F);
        Button cityButton = new Button(this);
        GridLayout.LayoutParams cityButtonLP = new GridLayout.LayoutParams();
        cityButtonLP.height = DensityUtils.dp2px(getApplicationContext(), 42.0F);
        cityButtonLP.width = buttonWidth;
        cityButtonLP.bottomMargin = cityButtonLP.rightMargin = margin;
        cityButton.setLayoutParams(cityButtonLP);
        cityButton.setPadding(padding, padding, padding, padding);
        cityButton.setGravity(Gravity.CENTER);
        cityButton.setBackgroundResource(R.drawable.button_selector);
        cityButton.setEllipsize(TextUtils.TruncateAt.END);
        cityButton.setMaxLines(1);
        cityButton.setTextColor(getResources().getColor(R.color.black));
        cityButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        return cityButton;
    }
    
    @Override
    public void onClick(View v) {
        // Routes clicks by view id. The GPS branch can only fire while a city is set, because
        // updateGpsCity removes the layout listener otherwise.
        int id = v.getId();
        if (id == R.id.title_back_ib) {
            onBackPressed();
        } else if (id == R.id.title_searchclear_ib) {
            searchEdit.setText("");
        } else if (id == R.id.ll_gps_location) {
            selectCity(gpsCity);
        } else if (id == R.id.header_city_button) {
            selectCity((City) v.getTag());
        }
    }
    
    @Override
    public void onSelectIndexItem(String letter) {
        // The fixed entry scrolls to position 0, the top of the list where the header sits.
        if (StringDecoder.decode(new byte[]{}, 93).equals(letter)) {
            scrollListTo(0);
            return;
        }
        // A cached position is used directly. Otherwise cities is scanned for the first city whose
        // code equals the letter, and that index is cached.
        Integer p = indexPositions.get(letter);
        if (p != null) {
            // The header count is added because list positions include the header. Example: index
            // 25 with one header scrolls to 26.
            scrollListTo(p + cityAdapter.getHeaderCount());
        } else {
            // With no match, nothing is cached or scrolled, so the same letter is scanned again on
            // the next touch.
            for (int i = 0; i < cities.size(); i++) {
                if (cities.get(i).code.equals(letter)) {
                    indexPositions.put(letter, i);
                    scrollListTo(i + cityAdapter.getHeaderCount());
                    break;
                }
            }
        }
    }
    
    /**
     * 滚动RecyclerView
     *
     * @param position 要滚动到的位置
     */
    public void scrollListTo(int position) {
        ((LinearLayoutManager) recyclerView.getRecyclerView().getLayoutManager())
            .scrollToPositionWithOffset(position, 0);
    }
    
    /**
     * 更新GPS定位城市信息，根据showGpsLocation的值确定是否显示，并设置相应的事件监听
     */
    public final void updateGpsCity(City city) {
        // Returns early when called before the header views exist.
        if (gpsTv == null) {
            return;
        }
        
        if (!showGpsLocation) {
            gpsTv.setVisibility(View.GONE);
            return;
        } else {
            gpsTv.setVisibility(View.VISIBLE);
        }
        
        // Stored only while GPS is shown, so onClick reads the city shown on screen.
        gpsCity = city;
        if (city != null) {
            gpsTv.setText(city.name);
            gpsSelectTv.setVisibility(View.VISIBLE);
            gpsLocationLayout.setOnClickListener(this);
        } else {//正在定位中 或者 定位失败
            gpsTv.setText(getResources().getString(R.string.location_city_lodding));
            gpsSelectTv
                .setVisibility(View.INVISIBLE);
            // The listener is cleared so a tap while locating, or after a failed lookup, does
            // nothing.
            gpsLocationLayout.setOnClickListener(null);
        }
    }
    
    
    /**
     * 点击了城市item，将城市信息返回给调用者
     *
     * @param city 被点击的城市信息
     */
    public void selectCity(City city) {
        // Resolves a code for the city: its own id first, then a lookup by name, then by pinyin
        // when that is non-empty, and by alias otherwise. Each lookup takes the first row.
        String cityCode;
        if (!TextUtils.isEmpty(city.id)) {
            cityCode = city.id;
        } else {
            Cursor cursor = cityDb.getDatabase()
                .query(StringDecoder.decode(new byte[]{}, 91), city.name);
            if (cursor.moveToNext()) {
                cityCode = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 150)));
                cursor.close();
            } else if (!TextUtils.isEmpty(city.pinyin)) {
                Cursor pinyinCursor = cityDb.getDatabase()
                    .query(StringDecoder.decode(new byte[]{}, 99), city.pinyin);
                if (pinyinCursor.moveToNext()) {
                    cityCode = pinyinCursor.getString(pinyinCursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 124)));
                    pinyinCursor.close();
                } else {
                    cityCode = null;
                }
            } else {
                Cursor aliasCursor = cityDb.getDatabase()
                    .query(StringDecoder.decode(new byte[]{}, 39), city.alias);
                if (aliasCursor.moveToNext()) {
                    cityCode = aliasCursor.getString(aliasCursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 167)));
                    aliasCursor.close();
                } else {
                    cityCode = null;
                }
            }
        }
        // Records the selection time. An update keyed by the code runs first; only if it changes
        // no row is a new row inserted that also carries the code.
        if (cityCode != null) {
            ContentValues values = new ContentValues(2);
            values.put(StringDecoder.decode(new byte[]{}, 154),
                "" + System.currentTimeMillis());
            boolean ok = cityDb.getDatabase()
                .update(StringDecoder.decode(new byte[]{}, 190), 5, values,
                    StringDecoder.decode(new byte[]{}, 199),
                    cityCode
                ) > 0;
            if (!ok) {
                values.put(StringDecoder.decode(new byte[]{}, 195), cityCode);
                cityDb.getDatabase()
                    .insert(StringDecoder.decode(new byte[]{}, 221), 5,
                        values);
            }
        }
        // The city is posted and returned to the caller even when no code could be resolved and
        // nothing was recorded.
        EventBus.getDefault().post(city);
        Intent data = new Intent();
        data.putExtra(StringDecoder.decode(new byte[]{}, 170), city);
        setResult(RESULT_OK, data);
        finish();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts a Stub event before unregistering, so the post happens while this activity is
        // still registered.
        EventBus.getDefault().post(new Stub());
        EventBus.getDefault().unregister(this);
    }
    
    /**
     * 定位监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(Tag tag) {
        // Runs on the main thread and turns a located name into at most one City for the header.
        String name = tag.value;
        Cursor cursor = cityDb.getDatabase()
            .query(StringDecoder.decode(new byte[]{}, 106), name);
        List<City> result = cityDb.readCities(cursor);
        cursor.close();
        // On no match, the last two characters of the name are replaced with a fixed suffix and
        // the lookup runs again. Example: for a four-character name, characters 2 to 3 are swapped
        // out.
        if (result.size() <= 0) {
            final String SUFFIX = StringDecoder.decode(new byte[]{}, 44);
            String newName = new StringBuilder(name).replace(name.length() - 2,
                name.length(), SUFFIX).toString();
            Cursor retryCursor = cityDb.getDatabase()
                .query(StringDecoder.decode(new byte[]{}, 147), newName);
            result = cityDb.readCities(retryCursor);
            retryCursor.close();
        }
        // Only a single match is accepted. Zero or several matches give null, which brings back
        // the locating text and turns off the GPS tap.
        City city = result.size() == 1 ? result.get(0) : null;
        updateGpsCity(city);
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the clear button's space, so the title layout does not
        // shift while typing.
        int visible = s.length() > 0 ? View.VISIBLE : View.INVISIBLE;
        clearButton.setVisibility(visible);
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the search adapter; its name is put in the box before selectCity
        // finishes the activity.
        City city = (City) parent.getAdapter().getItem(position);
        searchEdit.setText(city.name);
        selectCity(city);
    }
}
