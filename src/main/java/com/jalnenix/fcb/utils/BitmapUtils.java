package com.jalnenix.fcb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Emitter;
import rx.Observable;

/**
 * Some tools for working with Bitmaps
 */
public class BitmapUtils {

   /**
    * Preloads an image by it's url through Fresco and passes the result to the subscriber
    *
    * @param url url of the image to preload
    * @return Observable that will emit a copy of the preloaded bitmap or an error if loading failed
    */
   public static Observable<Bitmap> fetchImage(String url) {
      // The callbacks run on whichever thread the pipeline delivers on, because of
      // CallerThreadExecutor. BUFFER keeps the single emission until the subscriber requests it.
      return Observable.create(emitter ->
            Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(url), null).subscribe(new BaseBitmapDataSubscriber() {
                     @Override
                     protected void onNewResultImpl(Bitmap bitmap) {
                        // The pipeline releases its reference once this callback returns, so the
                        // subscriber gets the bitmap from createBitmap instead. A null result is
                        // emitted as null before completing.
                        emitter.onNext(bitmap != null ? Bitmap.createBitmap(bitmap) : null);
                        emitter.onCompleted();
                     }

                     @Override
                     protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                        // The fallback Throwable is only used if the pipeline passes no data
                        // source.
                        emitter.onError(dataSource != null ? dataSource.getFailureCause() : new Throwable("Failure loading Bitmap"));
                     }
                  }, CallerThreadExecutor.getInstance()),
            Emitter.BackpressureMode.BUFFER);
   }

   public static Uri storeBitmap(Context context, String fileName, Bitmap bitmap) throws IOException {
      // The file is always written to getFilesDir with ".jpeg" appended. An existing file with
      // that name is replaced.
      File file = new File(context.getFilesDir(), fileName + ".jpeg");
      // openFileOutput takes only the bare name and writes into the same directory that file
      // points to.
      FileOutputStream outputStream = context.openFileOutput(file.getName(), Context.MODE_PRIVATE);
      try {
         bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
         outputStream.flush();
      } finally {
         outputStream.close();
      }
      return Uri.fromFile(new File(file.getAbsolutePath()));
   }
}
