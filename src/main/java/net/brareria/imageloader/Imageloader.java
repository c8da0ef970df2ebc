package net.brareria.imageloader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.brareria.util.JsonUtils;

/**
 * Loads images from URLs into ImageViews. Fetching and decoding run off the main thread; the
 * bitmap is set on the main thread.
 */
public class Imageloader {

	private final Activity activity;
	/**
	 * The URL last asked for each view. A recycled row's view takes only the image of its latest
	 * request.
	 */
	private final Map<ImageView, String> imageViews = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());
	/**
	 * Shared by every loader, so that each list adapter adds no threads of its own.
	 */
	private static final ExecutorService executor = Executors.newFixedThreadPool(3);

	public Imageloader(Activity activity) {
		this.activity = activity;
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		imageViews.put(imageView, url);
		imageView.setImageDrawable(null);
		executor.submit(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = download(url);
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (bitmap != null && url.equals(imageViews.get(imageView))) {
							imageView.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	/**
	 * The decoded image, or null when it cannot be fetched or decoded.
	 */
	private static Bitmap download(String url) {
		try {
			byte[] image = JsonUtils.get(url);
			return BitmapFactory.decodeByteArray(image, 0, image.length);
		} catch (Exception e) {
			return null;
		}
	}
}
