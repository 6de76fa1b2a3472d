package com.jalnenix.fcb.screens.fcblens;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The lens classifier of the app's screen: the library's (de.dradatec.miasanmia.lens.fcblens) model
 * and labels, its results given as this package's Recognition. With no result the top one is an
 * empty title with confidence 0.
 */
public class MSCognitiveServicesClassifier implements Classifier {
    private final de.dradatec.miasanmia.lens.fcblens.MSCognitiveServicesClassifier classifier;

    public MSCognitiveServicesClassifier(final Context context) {
        classifier = new de.dradatec.miasanmia.lens.fcblens.MSCognitiveServicesClassifier(context);
    }

    public Recognition classifyImage(final Bitmap sourceImage, final int orientation) {
        de.dradatec.miasanmia.lens.fcblens.Classifier.Recognition r = classifier.classifyImage(sourceImage, orientation);
        return r == null ? new Recognition(null, "", 0f, null) : convert(r);
    }

    @Override
    public List<Recognition> recognizeImage(final Bitmap bitmap) {
        List<Recognition> results = new ArrayList<>();
        for (de.dradatec.miasanmia.lens.fcblens.Classifier.Recognition r : classifier.recognizeImage(bitmap)) {
            results.add(convert(r));
        }
        return results;
    }

    @Override
    public void close() {
        classifier.close();
    }

    private static Recognition convert(de.dradatec.miasanmia.lens.fcblens.Classifier.Recognition r) {
        return new Recognition(r.getId(), r.getTitle(), r.getConfidence(), r.getLocation());
    }
}
