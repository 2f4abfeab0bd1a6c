/*
 * Builds a Glide load of one URL into an ImageView. placeholder and centerCrop set flags and
 * return the request for chaining, and options.resize sets a target size. into turns whatever was
 * set into RequestOptions before starting the load.
 */
package fenlevio.sdk.core.module.app.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/** A load of an image address into a view: its placeholder, its crop and its size. */
public class ImageRequest {
    public final String url;
    public final Options options = new Options();
    public int placeholderRes;
    public boolean centerCrop;

    public ImageRequest(String url) {
        this.url = url;
    }

    public static class Options {
        public int width;
        public int height;

        public void resize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public ImageRequest placeholder(int res) {
        placeholderRes = res;
        return this;
    }

    public ImageRequest centerCrop() {
        centerCrop = true;
        return this;
    }

    public void into(ImageView view, Object callback) {
        if (view == null) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        // A resource id of 0 means no placeholder was set.
        if (placeholderRes != 0) {
            requestOptions = requestOptions.placeholder(placeholderRes);
        }
        if (centerCrop) {
            requestOptions = requestOptions.centerCrop();
        }
        // The size is overridden only when both sides are positive; for example, resize(300, 0)
        // leaves the size to Glide.
        if (options.width > 0 && options.height > 0) {
            requestOptions = requestOptions.override(options.width, options.height);
        }
        // Glide.with(view) ties the load to the lifecycle of the page that holds the view.
        RequestBuilder<?> builder = Glide.with(view).load(url).apply(requestOptions);
        builder.into(view);
    }
}
