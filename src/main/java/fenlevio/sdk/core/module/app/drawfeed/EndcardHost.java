/*
 * Runs one draw-feed item that shows a native ad, either playing the ad's custom video in the
 * feed's own DPPlayerView or embedding the ad's own view, as canPlayVideo decides. bindData looks
 * up the views, onBindViewHolder resets per-item state and then either requests the ad
 * (AdLoadCallback) or calls bindViews, which fills the small card, big card and overlay and ends
 * in bindVideo. The page callbacks (onPageShown, onPageHidden, onPagePaused, onPageResumed,
 * onRecycle) start, stop and report playback, and videoListener reacts to player events, revealing
 * cards through updateProgressButtons and the end-card overlay through playController. All of
 * these share the boolean flags below, so most methods assume bindData and bindViews have already
 * run.
 */
package fenlevio.sdk.core.module.app.drawfeed;

import fenlevio.sdk.core.module.player.listener.VideoPlayListener;
import fenlevio.sdk.core.module.app.image.ImageRequest;
import app.image.log.Logger;
import app.base.BaseComponent;
import ui.tab.util.DensityUtils;
import fenlevio.sdk.core.module.app.adsdk.AdRequestConfig;
import fenlevio.sdk.core.module.app.adsdk.AdClickInfo;
import fenlevio.sdk.core.module.app.adsdk.AdEventReporter;
import fenlevio.sdk.core.module.app.adsdk.AdEventDispatcher;
import fenlevio.sdk.core.module.app.adsdk.AdManager;
import fenlevio.sdk.core.module.app.model.AdInfo;
import fenlevio.sdk.core.module.app.bus.AdEventListener;
import fenlevio.sdk.core.module.app.bus.AdListenerRegistry;
import fenlevio.sdk.core.module.app.bus.ViewEvent;
import fenlevio.sdk.core.module.app.event.CardVisibilityEvent;
import fenlevio.sdk.core.module.app.log.LogEvent;
import fenlevio.sdk.core.module.app.settings.App;
import fenlevio.sdk.core.module.app.ttad.TTCustomVideo;

import OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed.DrawClickListener;
import OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed.EndcardReplayClickListener;
import OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed.RetryListener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.proguard.bg.s_2;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EndcardHost extends DrawHolderBase {
    public ViewGroup bigCardLayout;
    public Button bigCardButton;
    public AdInfo adInfo;
    public int position;
    public DPWidgetDrawParams drawParams;
    public DPCircleImage avatarView;
    public DPDrawAdCommLayout commLayout;
    /**
     * Parent of emptyView, remembered by onPageShown so that onPageHidden can put emptyView back
     * into the same group.
     */
    public ViewGroup parentLayout;
    /**
     * First descendant of the embedded ad view whose class simple name is "EmptyView". onPageShown
     * detaches it and onPageHidden re-adds it.
     */
    public View emptyView;
    public Animation slideAnimation;
    public Animation fadeInAnimation;
    public FrameLayout overLayout;
    public ImageView playIcon;
    public ImageView coverImage;
    public DPPlayerView videoPlayer;
    public FrameLayout videoContainer;
    public ViewGroup smallCardLayout;
    public Button smallCardButton;
    public RelativeLayout buttonLayout;
    public LinearLayout sourceLayout;
    public Button overButton;
    public ImageView overIcon;
    public TextView overTitle;
    public TextView overDesc;
    public int slotId;
    public AdClickInfo adModel;
    public View adView;
    public AdEventDispatcher adData;
    /**
     * Set by onComplete for end-card modes 0 and 2. While true, pause reports are skipped,
     * onPageResumed does not restart the video, onRecycle sends no break report, and onPageHidden
     * restores the cards and ad view.
     */
    public boolean isEndCardShowing;
    /**
     * Acts as the playback gate for onRenderStart. showEndCard sets it, and onPageShown and
     * onPagePaused clear it. When it is false, onRenderStart calls oOoOoO0o on the player instead
     * of reporting a start.
     */
    public boolean isEndCardShown;
    public boolean isRecycled;
    /**
     * Makes reportEndCardEvent send at most one end-card event. It is cleared on each bind and in
     * onPageHidden.
     */
    public boolean isEventReported;
    /**
     * Highest progress seen so far, set to the full duration on completion. It is the position
     * passed to the pause, continue, error and break reports.
     */
    public long playProgress;
    /**
     * Set from the player listener in onPrepared and onRenderStart. onRecycle sends a break report
     * only when it is true.
     */
    public volatile boolean isVideoReady;
    public boolean isVideoPlaying;
    public boolean isResumed;
    public boolean isRelativeShown;
    /**
     * Set only by the auto-slide timer callback. reportEndCardEvent then sends ad_slidedown 1
     * instead of 0 and clears the flag again.
     */
    public boolean isSlideDown;
    /**
     * Set by onPagePaused and consumed once by onPageResumed, which then decides whether to
     * restart playback.
     */
    public volatile boolean needsResume;
    public ChannelInfo.PlayerBinding adCallback;
    /**
     * When true, updateProgressButtons never reveals the big card.
     */
    public boolean isCoverShown;
    /**
     * True once a pause has been reported. It keeps onInfo and onPageShown from reporting a second
     * pause, and it lets onInfo report a continue.
     */
    public boolean isPaused;
    /**
     * Set by onPageShown when it stops playback, so that a later continue info from the player is
     * not reported. onRenderStart clears it.
     */
    public boolean isPlayInterrupted;
    public boolean isButtonAnimated;
    public int playbackIndex;
    public boolean isBigCardShown;
    /**
     * End-card timer started by onComplete for modes 1 and 2. It is paused, resumed and cancelled
     * by the page callbacks, and it calls back into timerCallback.
     */
    public final CountdownTimer playController = new CountdownTimer();
    /**
     * Timer actions. onAutoClick clicks the overlay, which fires the EndcardReplayClickListener
     * set in bindViews. onAutoSlide asks the feed to move to the next item.
     */
    public final CountdownTimer.TimerCallback timerCallback = new CountdownTimer.TimerCallback() {
        @Override
        public void onAutoClick() {
            FrameLayout layout = overLayout;
            if (layout != null) {
                layout.performClick();
            }
        }

        @Override
        public void onAutoSlide() {
            ChannelInfo.PlayerBinding callback = adCallback;
            if (callback != null) {
                // Set before sliding so that the end-card event sent when leaving this item is
                // reported as an automatic slide-down.
                isSlideDown = true;
                ((DrawLayoutUtils$HolderCallback) callback).slideToNext(true);
            }
        }
    };

    /**
     * Stores the slot, ad model, feed callback and widget params. View fields stay null until
     * bindData, and adData stays null until the ad is loaded or assigned.
     */
    public EndcardHost(int slotId, AdClickInfo adModel, ChannelInfo.PlayerBinding callback, DPWidgetDrawParams params) {
        this.isResumed = false;
        this.isRecycled = false;
        this.isEventReported = false;
        this.slotId = slotId;
        this.adModel = adModel;
        this.adCallback = callback;
        this.drawParams = params;
    }

    /**
     * The three notify helpers share one pattern: send the event through AdEventReporter, then
     * forward it with getEventParams to the host listener registered under the ad model's listener
     * key, if there is one.
     */
    public static void notifyPlayContinue(EndcardHost holder) {
        AdEventReporter.getInstance().sendPlayContinue(holder.adModel);
        IDPAdListener adListener = holder.getAdListener();
        if (adListener != null) {
            adListener.onDPAdPlayContinue(holder.getEventParams());
        }
    }

    public static void notifyPlayStart(EndcardHost holder) {
        AdEventReporter.getInstance().sendPlayStart(holder.adModel);
        IDPAdListener adListener = holder.getAdListener();
        if (adListener != null) {
            adListener.onDPAdPlayStart(holder.getEventParams());
        }
    }

    public static void notifyPlayComplete(EndcardHost holder) {
        AdEventReporter.getInstance().sendPlayComplete(holder.adModel);
        IDPAdListener adListener = holder.getAdListener();
        if (adListener != null) {
            adListener.onDPAdPlayComplete(holder.getEventParams());
        }
    }

    /**
     * Stages the card reveal by playback progress, for videos whose duration is 12000 or more in
     * the same units. Each stage is one-shot through its flag, and resetFlags re-arms all three.
     * With a duration of 15000: progress 5500 fades in the button layout with the default
     * background, 8000 switches the button to blue with a fade, and 12000 shows the big card and
     * hides the small-card parts. Stages before the current window are skipped, so a first report
     * of 13000 shows only the big card.
     */
    public static void updateProgressButtons(EndcardHost holder, long position, long duration) {
        // Shorter videos are handled entirely by showCardsFor, which shows the blue button at
        // once.
        if (duration < 12000) {
            return;
        }

        if (position >= 5000 && position < 7000) {
            if (!holder.isRelativeShown) {
                holder.isRelativeShown = true;
                holder.smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg);
                holder.buttonLayout.startAnimation(holder.getFadeInAnimation());
                holder.buttonLayout.setVisibility(View.VISIBLE);
            }
            return;
        }

        if (position >= 7000 && position < 12000) {
            if (!holder.isButtonAnimated) {
                holder.isButtonAnimated = true;
                holder.smallCardButton.startAnimation(holder.getFadeInAnimation());
                holder.smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
            }
            return;
        }

        if (position >= 12000 && !holder.isCoverShown && !holder.isBigCardShown) {
            holder.isBigCardShown = true;
            // All three stages reuse the single lazily built fade-in animation.
            holder.bigCardLayout.startAnimation(holder.getFadeInAnimation());
            holder.bigCardLayout.setVisibility(View.VISIBLE);
            holder.buttonLayout.setVisibility(View.GONE);
            holder.sourceLayout.setVisibility(View.GONE);
            holder.commLayout.setMarqueeVisible(false);
        }
    }

    /**
     * Fills the small card, big card and overlay from adData, registers the clickable views, then
     * hands off to bindVideo. adData must be non-null here because it is dereferenced before the
     * null check further down, and onBindViewHolder calls this only in that case. It also assigns
     * smallCardButton, buttonLayout, sourceLayout, bigCardButton and the overlay fields, which
     * updateProgressButtons, showCardsFor and onPageShown rely on.
     */
    public final void bindViews(int swipeOrder) {
        AdEventDispatcher ad = adData;
        avatarView = commLayout.getAvatarView();
        if (avatarView != null) {
            ImageRequest nativeAdImageRequest = s_2
                    .oOO0o00O(BaseComponent.appContext)
                    .oOoOOooo(ad.getIconUrl());
            nativeAdImageRequest.placeholder(R.drawable.ttdp_head);
            nativeAdImageRequest.centerCrop();
            nativeAdImageRequest.options.resize(DensityUtils.dp2px(30.0F), DensityUtils.dp2px(30.0F));
            nativeAdImageRequest.into(avatarView, null);
        }

        bindMusicAvatar(ad);
        AdEventDispatcher desc = adData;

        // The three layouts reuse the same view ids, so each lookup is scoped to its own parent
        // layout.
        smallCardButton = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        buttonLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
        sourceLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source_layout);

        ImageView adIcon = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        smallCardButton.setText(desc.getButtonText());

        TextView title = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        title.setText(desc.getSource());

        TextView description = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        description.setText(desc.getDescription());

        ImageRequest iconRequest = s_2
                .oOO0o00O(adIcon.getContext())
                .oOoOOooo(desc.getIconUrl());
        iconRequest.centerCrop();
        iconRequest.options.resize(DensityUtils.dp2px(30.0F), DensityUtils.dp2px(30.0F));
        iconRequest.into(adIcon, null);

        AdEventDispatcher sourceAd = adData;
        TextView source = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source);
        source.setText("@" + sourceAd.getSource());

        TextView adText = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        ImageView adLogo = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_logo);
        adText.setText(sourceAd.getDescription());
        adLogo.setImageBitmap(sourceAd.getLogo());

        AdEventDispatcher bigDesc = adData;
        bigCardButton = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);

        TextView bigTitle = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        bigTitle.setText(bigDesc.getSource());

        TextView bigDescription = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        bigDescription.setText(bigDesc.getDescription());

        ImageView bigIcon = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        ImageView closeButton = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_close);

        ImageRequest bigIconRequest = s_2
                .oOO0o00O(bigIcon.getContext())
                .oOoOOooo(bigDesc.getIconUrl());
        bigIconRequest.centerCrop();
        bigIconRequest.options.resize(DensityUtils.dp2px(30.0F), DensityUtils.dp2px(30.0F));
        bigIconRequest.into(bigIcon, null);

        // Widens the close icon's touch area by 10dp before attaching the listener that handles
        // closing the big card.
        DensityUtils.expandTouchArea(closeButton, DensityUtils.dp2px(10.0F));
        closeButton.setOnClickListener(new CloseClickListener(this));

        bigCardButton.setText(bigDesc.getButtonText());

        AdEventDispatcher overAd = adData;
        TextView overTitleView = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        overTitleView.setText(overAd.getSource());

        TextView overDescView = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        overDescView.setText(overAd.getDescription());

        overButton = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        overIcon = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        overTitle = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        overDesc = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);

        ImageRequest overIconRequest = s_2
                .oOO0o00O(overIcon.getContext())
                .oOoOOooo(overAd.getIconUrl());
        overIconRequest.centerCrop();
        overIconRequest.options.resize(DensityUtils.dp2px(30.0F), DensityUtils.dp2px(30.0F));
        overIconRequest.into(overIcon, null);

        // swipeOrder is passed to the replay listener, which is also the target of the timer's
        // auto-click.
        overLayout.setOnClickListener(new EndcardReplayClickListener(this, overAd, swipeOrder));
        overButton.setText(overAd.getButtonText());

        // bindVideo runs before the cards are shown and registered, and it may already start
        // playback when this item is current.
        bindVideo(false, adData, swipeOrder);

        if (adData != null) {
            showCardsFor(adData);

            // Card views and clickable views are registered separately. The avatar is added as
            // clickable only when the App setting allows it.
            ArrayList<View> cardViews = new ArrayList<>();
            cardViews.add(smallCardLayout);
            cardViews.add(bigCardLayout);

            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(smallCardButton);
            clickableViews.add(bigCardButton);
            clickableViews.add(overButton);
            clickableViews.add(overIcon);
            clickableViews.add(overTitle);
            clickableViews.add(overDesc);

            if (avatarView != null && App.getInstance().isAvatarClickable()) {
                clickableViews.add(avatarView);
            }

            adData.registerViewForInteraction(videoContainer, cardViews, clickableViews, new AdInteractionListener(this));
        }
    }

    /**
     * Embedding path, used when the sdk player cannot be used. It registers feedEventListener
     * (which onRecycle removes), sets the feed and retry listeners, and replaces whatever is in
     * videoContainer with the ad's own view. A null event does nothing.
     */
    public final void attachAdView(AdEventDispatcher adEvent, int swipeOrder) {
        if (adEvent == null) return;

        AdListenerRegistry.getInstance().register(feedEventListener);

        adEvent.setFeedListener(new Feed(this, swipeOrder));
        adEvent.setRetryListener(new RetryListener(this));
        adView = adEvent.getAdView();

        if (adView != null) {
            videoContainer.removeAllViews();
            videoContainer.addView(adView);
        }
    }

    @Override
    public void loadAd(Activity activity, AdEventDispatcher.ActionCallback callback) {
        if (adData != null) {
            adData.loadAd(activity, callback);
        }
    }

    /**
     * Starts (or restarts) the video on the player path. It sets isEndCardShown so that
     * onRenderStart reports an auto start, hides the play icon and overlay, restores the cards,
     * and turns looping off so that onComplete fires.
     */
    public void showEndCard() {
        isEndCardShown = true;
        isEndCardShowing = false;

        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);

        overLayout.setVisibility(View.GONE);
        refreshMusicAvatar();

        if (adData != null) {
            showCardsFor(adData);
        }

        videoPlayer.setLooping(false);
        videoPlayer.o0oo00OO();
    }

    /**
     * Re-arms the three one-shot stages of updateProgressButtons.
     */
    public final void resetFlags() {
        this.isBigCardShown = false;
        this.isButtonAnimated = false;
        this.isRelativeShown = false;
    }

    public final void refreshMusicAvatar() {
        commLayout.oOO0o00O();
        if (adData != null) {
            bindMusicAvatar(adData);
        }
    }

    /**
     * Returns null when AdManager has no listener map or when there is no ad model to take the key
     * from.
     */
    public final IDPAdListener getAdListener() {
        if (AdManager.getInstance().adListeners != null && adModel != null) {
            return AdManager.getInstance().adListeners.get(adModel.listenerKey);
        }
        return null;
    }

    /**
     * Clears isEventReported so that a new end-card event can be sent. The player path restarts
     * the video through showEndCard. The embedding path puts back what onPageShown removed.
     */
    @Override
    public void onPageHidden() {
        isResumed = true;
        isEventReported = false;
        if (canPlayVideo(adData)) {
            showEndCard();
        } else {
            // After an end card (modes 0 and 2) the cards and the ad view are restored and the
            // flag is cleared.
            if (isEndCardShowing) {
                refreshMusicAvatar();
                if (adData != null) {
                    showCardsFor(adData);
                }
                attachAdView(adData, position);
                isEndCardShowing = false;
            }

            try {
                if (parentLayout != null && emptyView != null) {
                    // Removing first keeps addView from failing when the view is still attached.
                    // Any failure here is swallowed so the page transition continues.
                    parentLayout.removeView(emptyView);
                    parentLayout.addView(emptyView);
                }
            } catch (Throwable ignored) {
                // No-op
            }
        }
    }

    public final void reportPause() {
        AdEventReporter.getInstance().sendPlayPause(adModel);
        IDPAdListener adListener = getAdListener();
        if (adListener != null) {
            adListener.onDPAdPlayPause(getEventParams());
        }
    }

    /**
     * Embedding path: detaches the ad view's EmptyView child and remembers its parent. Player
     * path: stops the video, cancels the end-card timer, clears the running animations, hides the
     * overlay and cards, and reports a pause unless one was already reported or an end card is
     * showing.
     */
    @Override
    public void onPageShown() {
        isResumed = false;
        if (!canPlayVideo(adData)) {
            if (adData != null) {
                try {
                    emptyView = findEmptyView(adView);
                    if (emptyView != null) {
                        ViewParent parent = emptyView.getParent();
                        if (parent instanceof ViewGroup) {
                            parentLayout = (ViewGroup) parent;
                        }
                        if (parentLayout != null && emptyView != null) {
                            parentLayout.removeView(emptyView);
                        }
                    }
                } catch (Throwable ignored) {
                    // No-op
                }
            }
        } else {
            isEndCardShown = false;
            // Marks the stop as interrupted so that a continue info arriving afterwards is not
            // reported as a resume.
            isPlayInterrupted = true;
            isVideoPlaying = false;
            videoPlayer.oOoOoO0o();
            playController.cancel();

            playIcon.clearAnimation();
            smallCardButton.clearAnimation();
            buttonLayout.clearAnimation();
            bigCardLayout.clearAnimation();

            overLayout.setVisibility(View.GONE);

            if (canPlayVideo(adData)) {
                resetFlags();
                hideCards();
                if (adData != null && adData.getCustomVideo() != null && !isPaused && !isEndCardShowing) {
                    ((TTCustomVideo) adData.getCustomVideo()).reportVideoPause(playProgress);
                    reportPause();
                }
            }

            // Setting isPaused here prevents onInfo from reporting the same pause again. It is
            // left unchanged while an end card is showing.
            if (!isEndCardShowing) {
                isPaused = true;
            }
        }
    }

    /**
     * Null checks let this run from onRecycle or onPageShown before bindViews has assigned these
     * layouts.
     */
    public final void hideCards() {
        if (bigCardLayout != null) {
            bigCardLayout.setVisibility(View.GONE);
        }
        if (buttonLayout != null) {
            buttonLayout.setVisibility(View.GONE);
        }
        if (sourceLayout != null) {
            sourceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs once after onPagePaused, through needsResume. The video restarts only if the end-card
     * timer is idle (status 0) and no end card is showing, so an item paused during its end card
     * stays on it.
     */
    @Override
    public void onPageResumed() {
        isResumed = true;
        if (needsResume && videoPlayer != null) {
            needsResume = false;

            boolean isTimerRunning = playController.status != 0;
            if (!isTimerRunning && canPlayVideo(adData) && !isEndCardShowing) {
                showEndCard();
            }
        }

        // The timer is resumed on every call in player mode, including when no timer was started.
        if (canPlayVideo(adData)) {
            playController.resume();
        }
    }

    /**
     * Shows the comment layout with its marquee. Videos shorter than 12000 get the button layout
     * and blue button at once, because updateProgressButtons never reveals them. Longer videos
     * show only the source line, and progress reveals the rest.
     */
    public final void showCardsFor(AdEventDispatcher adEvent) {
        commLayout.setVisibility(View.VISIBLE);
        commLayout.setMarqueeVisible(true);

        if (adEvent.getVideoDuration() < 12000) {
            buttonLayout.setVisibility(View.VISIBLE);
            sourceLayout.setVisibility(View.VISIBLE);
            smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else {
            sourceLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad_native;
    }

    /**
     * Resets per-item state and looks up the item's views. Every method touching these view fields
     * depends on this having run first.
     */
    @Override
    public void bindData(Object data, int index, View view) {
        adInfo = (AdInfo) data;
        position = index;
        isRecycled = false;
        playbackIndex = 0;
        playProgress = 0;
        isEndCardShown = false;
        isVideoReady = false;
        isSlideDown = false;
        isEventReported = false;

        playIcon = view.findViewById(R.id.ttdp_draw_item_video_ad_play);
        coverImage = view.findViewById(R.id.ttdp_draw_item_video_ad_cover);
        videoPlayer = view.findViewById(R.id.ttdp_draw_item_ad_player);
        videoContainer = view.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = view.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
        smallCardLayout = view.findViewById(R.id.ttdp_draw_item_video_ad_small_card_layout);
        bigCardLayout = view.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
        overLayout = view.findViewById(R.id.ttdp_draw_item_video_ad_over_layout);
    }

    /**
     * Sends one end-card event, only while the overlay is actually on screen. refreshed selects
     * ad_endcard_refresh; otherwise ad_endcard_slidedown is sent with ad_slidedown set to 1 after
     * an automatic slide and 0 otherwise. Missing adInfo fields are sent as empty strings.
     */
    @Override
    public void reportEndCardEvent(boolean refreshed) {
        if (!isEventReported && overLayout != null && overLayout.isShown()) {
            if (refreshed) {
                AdEventReporter reporter = AdEventReporter.getInstance();
                String category = reporter.getCategory(adModel);
                String scene = reporter.getScene(adModel);
                Map extraParams = adModel != null ? adModel.extraParams : null;
                LogEvent event = new LogEvent(category, "ad_endcard_refresh", scene, extraParams);
                event.putString("ad_id", reporter.getAdId(adModel));
                event.putString("request_id", adInfo != null ? adInfo.requestId : "");
                event.putString("ad_ad_id", adInfo != null ? adInfo.adAdId : "");
                event.putString("ad_cid", adInfo != null ? adInfo.adCid : "");
                event.send();
                Logger.d("sendEndcardRefresh ad id = " + adModel.adId);
            } else {
                AdEventReporter reporter = AdEventReporter.getInstance();
                int slideDown = isSlideDown ? 1 : 0;
                String category = reporter.getCategory(adModel);
                String scene = reporter.getScene(adModel);
                Map extraParams = adModel != null ? adModel.extraParams : null;
                LogEvent event = new LogEvent(category, "ad_endcard_slidedown", scene, extraParams);
                event.putString("ad_id", reporter.getAdId(adModel));
                event.putString("request_id", adInfo != null ? adInfo.requestId : "");
                event.putString("ad_ad_id", adInfo != null ? adInfo.adAdId : "");
                event.putString("ad_cid", adInfo != null ? adInfo.adCid : "");
                event.putInt("ad_slidedown", slideDown);
                event.send();
                Logger.d("sendEndcardSlideDown ad id = " + adModel.adId);
                isSlideDown = false;
            }
            isEventReported = true;
        }
    }

    /**
     * Depth-first, pre-order search that matches on the class simple name only and returns the
     * first hit. It returns null for a leaf or null root, because instanceof is false for null.
     */
    public final View findEmptyView(View rootView) {
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if ("EmptyView".equals(child.getClass().getSimpleName())) {
                    return child;
                }
                View found = findEmptyView(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Rebinds this holder to a new item. It resets the per-item flags, places the two cards above
     * the bottom offset, then requests the ad when none is loaded or binds the loaded one
     * directly.
     */
    @Override
    public void onBindViewHolder(boolean isPlaying, Object data, int position, View itemView) {
        AdInfo adInfo = (AdInfo) data;
        if (isPlaying) {
            // Runs before the state reset, and only when the caller passes isPlaying.
            videoPlayer.oOO0o00O();
        }

        this.adInfo = adInfo;
        this.position = position;
        isRecycled = false;
        playbackIndex = 0;
        playProgress = 0;
        isEndCardShown = false;
        isVideoReady = false;
        isCoverShown = false;
        isSlideDown = false;
        isEventReported = false;

        resetFlags();

        int bottomMargin = DrawLayoutUtils.calcBottomOffset(slotId, drawParams.mBottomOffset);
        // The comment layout receives the offset before any dp-to-pixel conversion.
        commLayout.oOoOOooo(bottomMargin);

        // The offset is converted to pixels and clamped to the range from 0 to half the screen
        // height. For example, an offset of 20 on a density-3 screen gives 60px, so the small
        // card's margin is 108 + 60 = 168px and the big card's is 36 + 60 = 96px.
        int adjustedMargin = DensityUtils.dp2px(bottomMargin);
        adjustedMargin = adjustedMargin >= 0 ? adjustedMargin : 0;
        DensityUtils.initScreen(BaseComponent.appContext);
        adjustedMargin = Math.min(adjustedMargin, DensityUtils.screenHeight / 2);

        ViewGroup.MarginLayoutParams smallCardParams = (ViewGroup.MarginLayoutParams) smallCardLayout.getLayoutParams();
        smallCardParams.bottomMargin = DensityUtils.dp2px(36.0F) + adjustedMargin;
        smallCardLayout.setLayoutParams(smallCardParams);

        ViewGroup.MarginLayoutParams bigCardParams = (ViewGroup.MarginLayoutParams) bigCardLayout.getLayoutParams();
        bigCardParams.bottomMargin = DensityUtils.dp2px(12.0F) + adjustedMargin;
        bigCardLayout.setLayoutParams(bigCardParams);

        commLayout.setClickDrawListener(adCallback);

        // With no ad yet, AdLoadCallback receives this position and takes over. Otherwise the
        // existing adData is bound at once.
        if (adData == null) {
            AdRequestConfig requestConfig = new AdRequestConfig();
            requestConfig.adMeta = adInfo.adMeta;
            AdManager
                    .getInstance()
                    .requestAd(this.adModel, requestConfig, new AdLoadCallback(this, position));
        } else {
            bindViews(position);
        }
    }

    /**
     * Pauses the end-card timer and sets needsResume for onPageResumed. Clearing isEndCardShown
     * makes a later onRenderStart call oOoOoO0o rather than report a start. The player itself is
     * paused only when oO0000oO returns true.
     */
    @Override
    public void onPagePaused() {
        isResumed = false;
        playController.pause();
        isEndCardShown = false;
        needsResume = true;
        if (videoPlayer != null && videoPlayer.oO0000oO()) {
            videoPlayer.ooO000OO();
            playIcon.clearAnimation();
        }
    }

    /**
     * Returns an empty map when the ad model or ad data is missing. mediaExtra is copied last, so
     * its keys replace ad_id or request_id if it contains them.
     */
    public final Map<String, Object> getEventParams() {
        HashMap<String, Object> params = new HashMap<>();
        if (adModel != null && adData != null) {
            params.put("ad_id", adModel.adId);
            params.put("request_id", adData.getRequestId());
            Map<String, Object> mediaExtra = adData.getMediaExtra();
            if (mediaExtra != null) {
                params.putAll(mediaExtra);
            }
        }
        return params;
    }

    /**
     * Built once and shared by every view that fades in: an alpha change from 0 to 1 over 500 ms,
     * with an accelerating interpolator.
     */
    public final Animation getFadeInAnimation() {
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
            fadeInAnimation.setDuration(500L);
            fadeInAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return fadeInAnimation;
    }

    // True when the ad brings a custom video url and settings allow the sdk player.
    public final boolean canPlayVideo(AdEventDispatcher adEvent) {
        // Each reason is logged under the same tag, and this check runs on many lifecycle paths,
        // so the same message can appear several times per item.
        if (adEvent == null) {
            Logger.log("DrawHolderAdNativeMix", "mix ad not support tt sdk player, ad is null", null);
            return false;
        }
        if (adEvent.getCustomVideo() == null) {
            Logger.log("DrawHolderAdNativeMix", "mix ad not support tt sdk player, custom video is null", null);
            return false;
        }
        if (TextUtils.isEmpty(((TTCustomVideo) adEvent.getCustomVideo()).getVideoUrl())) {
            Logger.log("DrawHolderAdNativeMix", "mix ad not support tt sdk player, custom video url is null", null);
            return false;
        }
        if (!App.getInstance().useTtSdkPlayer()) {
            Logger.log("DrawHolderAdNativeMix", "mix ad not support tt sdk player, setting is ad sdk player", null);
            return false;
        }
        Logger.log("DrawHolderAdNativeMix", "mix ad support tt sdk player", null);
        return true;
    }

    /**
     * Tears down the item in order. First the timer is cancelled and its callback dropped, so no
     * auto-click or auto-slide fires on a recycled view. The bus listener is unregistered and the
     * views are hidden. A break is reported while adData still exists. Then the player listener is
     * detached before the player is released, and adData is destroyed.
     */
    @Override
    public void onRecycle() {
        isRecycled = true;
        isPaused = false;
        playbackIndex = 0;

        if (videoContainer != null) {
            videoContainer.removeAllViews();
        }

        playController.cancel();
        playController.callback = null;

        AdListenerRegistry registry = AdListenerRegistry.getInstance();
        AdEventListener listener = this.feedEventListener;
        // A failure while unregistering is swallowed so the rest of the teardown still runs.
        try {
            registry.listeners.remove(listener);
        } catch (Throwable ignored) {
            // No-op
        }

        if (coverImage != null) {
            coverImage.setVisibility(View.GONE);
        }

        if (overLayout != null) {
            overLayout.setVisibility(View.GONE);
        }

        hideCards();

        // A break is reported only for a video that had prepared, on the player path, and without
        // an end card showing, using the highest progress seen.
        if (isVideoReady && !isEndCardShowing && canPlayVideo(adData)) {
            if (adData != null && adData.getCustomVideo() != null) {
                TTFeedAd.CustomizeVideo customizeVideo = ((TTCustomVideo) adData.getCustomVideo()).customizeVideo;
                if (customizeVideo != null) {
                    customizeVideo.reportVideoBreak(playProgress);
                }
            }
        }

        if (videoPlayer != null) {
            videoPlayer.setVideoListener(null);
            videoPlayer.OooOo00();
        }

        if (adData != null) {
            adData.destroy();
            // Clearing adData makes the next onBindViewHolder request a fresh ad instead of
            // rebinding this one.
            adData = null;
        }

        if (commLayout != null) {
            commLayout.oooo0O();
        }
    }

    /**
     * Needs commLayout, so bindData must have run. It is skipped when the layout has no music
     * image view.
     */
    public final void bindMusicAvatar(AdEventDispatcher adEvent) {
        if (commLayout.getMusicImgView() != null) {
            ImageRequest musicRequest = s_2
                    .oOO0o00O(BaseComponent.appContext)
                    .oOoOOooo(adEvent.getIconUrl());
            musicRequest.placeholder(R.drawable.ttdp_music_avatar_default);
            musicRequest.centerCrop();
            musicRequest.options.resize(DensityUtils.dp2px(30.0F), DensityUtils.dp2px(30.0F));
            musicRequest.into(commLayout.getMusicImgView(), null);
        }
    }

    /**
     * Chooses the path for a loaded ad. Player path: optionally resets the player when isReload is
     * true, wires the click and video listeners, and hands the custom video URL to the player.
     * Otherwise the ad's own view is embedded through attachAdView. A null event does nothing.
     */
    public final void bindVideo(boolean isReload, AdEventDispatcher adEvent, int swipeOrder) {
        if (adEvent == null) return;

        if (canPlayVideo(adEvent)) {
            videoPlayer.setVisibility(View.VISIBLE);

            if (isReload) {
                videoPlayer.OooOo00();
                videoPlayer.oOooo0OO();
                videoPlayer.setLooping(false);
            }

            videoContainer.setOnClickListener(new DrawClickListener(this, adEvent));
            videoPlayer.setVideoListener(videoListener);
            videoPlayer.setLooping(false);

            String videoUrl = ((TTCustomVideo) adEvent.getCustomVideo()).getVideoUrl();
            if (videoPlayer.o0oo00OO != null) {
                HashMap playParams = new HashMap();
                // The file hash is passed as an empty string alongside the URL.
                playParams.put("file_hash", "");
                videoPlayer.o0oo00OO.oOO0o00O(videoUrl, playParams);
            }

            // Playback starts right away only if this item is the feed's current position and
            // isResumed is set. Otherwise it waits for onPageHidden or onPageResumed.
            if (((DrawLayoutUtils$HolderCallback) adCallback).this$0.currentPosition == swipeOrder && isResumed) {
                showEndCard();
            }
        } else {
            attachAdView(adEvent, swipeOrder);
        }
    }

    /**
     * Receives player events. Progress drives the card stages and playProgress; render start and
     * completion drive start reports and the end card; errors show the cover image and report the
     * failure.
     */
    public VideoPlayListener videoListener = new VideoPlayListener() {
        @Override
        public void onPrepared() {
            isVideoReady = true;
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
        }

        @Override
        public void onInfo(int what, int extra) {
            // Info code -42 is reported as a pause only while no end card is showing and no pause is
            // reported yet. isPaused is then set, so the next -41 can report a continue.
            if (what == -42 && !isEndCardShowing && !isPaused) {
                if (adData != null && adData.getCustomVideo() != null) {
                    ((TTCustomVideo) adData.getCustomVideo()).reportVideoPause(playProgress);
                    reportPause();
                }

                isPaused = true;

                if (adCallback != null) {
                    VideoEventReporter videoEventReporter = ((DrawLayoutUtils$HolderCallback) adCallback).this$0.videoReporter;
                    if (videoEventReporter != null) {
                        videoEventReporter.onPlayPause();
                    }
                }
                return;
            }

            // Continue is reported only after a reported pause and when onPageShown did not
            // interrupt playback. isPaused is cleared only when ad data exists.
            if (what == -41 && isPaused && !isPlayInterrupted) {
                if (adData != null && adData.getCustomVideo() != null) {
                    TTFeedAd.CustomizeVideo customizeVideo = ((TTCustomVideo) adData.getCustomVideo()).customizeVideo;
                    if (customizeVideo != null) {
                        customizeVideo.reportVideoContinue(playProgress);
                    }
                    notifyPlayContinue(EndcardHost.this);
                    isPaused = false;
                }

                if (adCallback != null) {
                    VideoEventReporter videoEventReporter = ((DrawLayoutUtils$HolderCallback) adCallback).this$0.videoReporter;
                    if (videoEventReporter != null) {
                        videoEventReporter.onPlayContinue();
                    }
                }
            }
        }

        @Override
        public void onProgress(long progress) {
            // Card stages follow progress even when it moves backwards. playProgress keeps only
            // the maximum, so 9000 followed by 8500 leaves 9000.
            if (adData != null) {
                updateProgressButtons(EndcardHost.this, progress, adData.getVideoDuration());
            }

            if (playProgress < progress) {
                playProgress = progress;
            }
        }

        @Override
        public void onError(int errorCode, String message, Throwable throwable) {
            // The cover is shown only when the ad supplies a cover URL. It is loaded at half the
            // screen width and height, converted from pixels to dp.
            if (adData != null && !TextUtils.isEmpty(adData.getCoverUrl())) {
                coverImage.setVisibility(View.VISIBLE);

                ImageRequest coverRequest = s_2
                        .oOO0o00O(BaseComponent.appContext)
                        .oOoOOooo(adData.getCoverUrl());
                coverRequest.centerCrop();
                DensityUtils.initScreen(BaseComponent.appContext);
                int coverWidth = DensityUtils.px2dp(DensityUtils.screenWidth / 2.0F);
                DensityUtils.initScreen(BaseComponent.appContext);
                int coverHeight = DensityUtils.px2dp(DensityUtils.screenHeight / 2.0F);
                coverRequest.options.resize(coverWidth, coverHeight);
                coverRequest.into(coverImage, null);
            }

            if (adData != null && adData.getCustomVideo() != null) {
                TTFeedAd.CustomizeVideo customizeVideo = ((TTCustomVideo) adData.getCustomVideo()).customizeVideo;
                // isVideoPlaying, set in onRenderStart, picks a mid-play error report with the
                // progress over a start error. The same code is passed for both error arguments.
                if (isVideoPlaying) {
                    if (customizeVideo != null) {
                        customizeVideo.reportVideoError(playProgress, errorCode, errorCode);
                    }
                } else {
                    if (customizeVideo != null) {
                        customizeVideo.reportVideoStartError(errorCode, errorCode);
                    }
                }
            }

            if (adCallback != null) {
                VideoEventReporter videoEventReporter = ((DrawLayoutUtils$HolderCallback) adCallback).this$0.videoReporter;
                if (videoEventReporter != null) {
                    videoEventReporter.onPlayError();
                }
            }
        }

        // Tells the feed that the video is prepared. If isEndCardShown was set by showEndCard,
        // this counts as a real start: it reports the auto start once per render start and resets
        // the pause, interrupt and end-card flags. Otherwise it calls oOoOoO0o on the player.
        @Override
        public void onRenderStart() {
            if (adCallback != null) {
                ((DrawLayoutUtils$HolderCallback) adCallback).onVideoPrepared();
            }

            if (isEndCardShown) {
                if (adData != null && adData.getCustomVideo() != null) {
                    TTFeedAd.CustomizeVideo customizeVideo = ((TTCustomVideo) adData.getCustomVideo()).customizeVideo;
                    if (customizeVideo != null) {
                        customizeVideo.reportVideoAutoStart();
                    }
                    notifyPlayStart(EndcardHost.this);

                    if (adCallback != null) {
                        ((DrawLayoutUtils$HolderCallback) adCallback).onAdPlayStart(adInfo);
                    }
                }

                isPaused = false;
                isPlayInterrupted = false;
                isEndCardShowing = false;
                isVideoReady = true;
                isVideoPlaying = true;

                if (adCallback != null) {
                    VideoEventReporter videoEventReporter = ((DrawLayoutUtils$HolderCallback) adCallback).this$0.videoReporter;
                    if (videoEventReporter != null) {
                        videoEventReporter.onPlayStart();
                    }
                }
            } else {
                videoPlayer.oOoOoO0o();
            }
        }

        @Override
        public void onComplete() {
            // Decides the end card from the App config. The overlay shows only when end cards are
            // enabled and endcardDuration times 1000 is positive; for example, 3 gives 3000 for
            // the timer.
            isPaused = false;

            if (overLayout != null) {
                boolean isLandingPage = App.getInstance().isEndcardEnabled();
                int showStrategy = App.getInstance().config.endcardMode;
                int showTime = isLandingPage ? App.getInstance().config.endcardDuration * 1000 : 0;
                boolean shouldShowOverlay = isLandingPage && showTime > 0;

                // 0 and 8 are View.VISIBLE and View.GONE.
                overLayout.setVisibility(shouldShowOverlay ? 0 : 8);

                if (shouldShowOverlay) {
                    AdEventReporter reporter = AdEventReporter.getInstance();
                    String category = reporter.getCategory(adModel);
                    String scene = reporter.getScene(adModel);
                    Map extraParams = adModel == null ? null : adModel.extraParams;
                    LogEvent event = new LogEvent(category, "ad_endcard_show", scene, extraParams);
                    event.putString("ad_id", reporter.getAdId(adModel));
                    event.putString("request_id", adInfo != null ? adInfo.requestId : "");
                    event.putString("ad_ad_id", adInfo != null ? adInfo.adAdId : "");
                    event.putString("ad_cid", adInfo != null ? adInfo.adCid : "");
                    event.send();
                    Logger.d("sendEndcardShow ad id = " + adModel.adId);
                }

                // Mode 0 shows the end card with no timer. Mode 1 starts the timer without marking
                // an end card as showing. Mode 2 does both. Any other mode leaves isEndCardShowing
                // unchanged and starts no timer.
                if (showStrategy == 0) {
                    isEndCardShowing = true;
                } else if (showStrategy == 1) {
                    isEndCardShowing = false;
                    playController.start(timerCallback, showStrategy, showTime);
                } else if (showStrategy == 2) {
                    isEndCardShowing = true;
                    playController.start(timerCallback, showStrategy, showTime);
                }
            }

            if (App.getInstance().isEndcardEnabled()) {
                hideCards();
            }

            if (adData != null) {
                // Progress is pinned to the full duration, so later reports use the complete
                // length.
                playProgress = adData.getVideoDuration();

                if (adData.getCustomVideo() != null) {
                    TTFeedAd.CustomizeVideo customizeVideo = ((TTCustomVideo) adData.getCustomVideo()).customizeVideo;
                    if (customizeVideo != null) {
                        customizeVideo.reportVideoFinish();
                    }
                    notifyPlayComplete(EndcardHost.this);
                }
            }

            if (adCallback != null) {
                VideoEventReporter videoEventReporter = ((DrawLayoutUtils$HolderCallback) adCallback).this$0.videoReporter;
                if (videoEventReporter != null) {
                    videoEventReporter.onPlayComplete();
                }
            }
        }
    };

    /**
     * Listens on the ad bus, registered by attachAdView. A CardVisibilityEvent for this item's
     * position makes the video container INVISIBLE (4) or VISIBLE (0), so the container keeps its
     * layout space. Errors are swallowed.
     */
    public AdEventListener feedEventListener = new AdEventListener() {
        @Override
        public void onEvent(ViewEvent event) {
            try {
                if (event instanceof CardVisibilityEvent) {
                    CardVisibilityEvent watchEvent = (CardVisibilityEvent) event;
                    if (position == watchEvent.position) {
                        videoContainer.setVisibility(watchEvent.hidden ? 4 : 0);
                    }
                }
            } catch (Throwable ignored) {
                // No-op
            }
        }
    };
}
