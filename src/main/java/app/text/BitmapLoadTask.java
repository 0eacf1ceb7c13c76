package app.text;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Tache asynchrone de chargement d'image et de mise e jour de ImageView.
 */
public class BitmapLoadTask extends AsyncTask {
    /**
     * Cache de bitmaps.
     */
    public Map<String, Bitmap> bitmapCache;

    /**
     * Vue d'image e mettre e jour.
     */
    public WeakReference<ImageView> imageViewRef;

    /**
     * Constructeur.
     * @param imageView Image courante.
     * @param theBitmapCache Cache d'images.
     */
    public BitmapLoadTask(ImageView imageView, Map<String, Bitmap> theBitmapCache) {
        imageViewRef = new WeakReference<ImageView>(imageView);
        bitmapCache = theBitmapCache;
    }

    /**
     * Charge le bitmap et le met en cache.
     * @param params Parametres.
     */
    @Override
    public Object doInBackground(Object[] params) {
        String url = ((String[])params)[0];
        Bitmap bitmap = null;

        if (bitmapCache == null) {
            bitmapCache = new HashMap<String, Bitmap>();
        }

        if (bitmapCache.containsKey(url)) {
            bitmap = (Bitmap)bitmapCache.get(url);
        }
        else {
            try {
                URL urlobj = new URL(url);
                bitmap = BitmapFactory.decodeStream(urlobj.openStream());
                bitmapCache.put(url, bitmap);
            }
            catch (Exception e) {
                AppContext.log.log(StringDecoder2.decode("", 761, 30, 72) + url
                        + StringDecoder2.decode("", 791, 3, 35) + e.getMessage());
            }
        }

        return bitmap;
    }

    /**
     * Met e jour la vue d'image.
     * @param result Bitmap a afficher.
     */
    @Override
    public void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap)result;

        try {
            if (imageViewRef != null) {
                ImageView imageView = (ImageView)imageViewRef.get();

                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
        catch (Exception e) {
            AppContext.log.log(StringDecoder2.decode("", 794, 21, 107) + e.getMessage());
        }
    }
}
