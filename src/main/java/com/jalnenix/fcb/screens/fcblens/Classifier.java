/*
 * Turns a bitmap into a list of Recognition results, and close releases the classifier. In
 * Recognition, location is the only field that can be replaced after construction.
 */
package com.jalnenix.fcb.screens.fcblens;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.List;

/**
 * Recognises what an image shows.
 */
public interface Classifier {
    /**
     * One result: the label (title) and how sure the classifier is (0 to 1).
     */
    class Recognition {
        private final String id;
        private final String title;
        private final Float confidence;
        private RectF location;

        public Recognition(final String id, final String title, final Float confidence, final RectF location) {
            this.id = id;
            this.title = title;
            this.confidence = confidence;
            this.location = location;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public Float getConfidence() {
            return confidence;
        }

        public RectF getLocation() {
            return location;
        }

        public void setLocation(RectF location) {
            this.location = location;
        }

        @Override
        public String toString() {
            // A confidence of 0.875 prints as "Goal (87.5%)"; a null confidence prints the title
            // alone.
            return title + (confidence != null ? String.format(" (%.1f%%)", confidence * 100.0f) : "");
        }
    }

    List<Recognition> recognizeImage(Bitmap bitmap);

    void close();
}
