/*
 * Classifier whose configuration builder returns a Configuration reporting true from
 * getAndroidUseTensorFlowLite, which the base Configuration reports as false; everything else
 * comes from CVSClassifier.
 */
package ai.dravilor.tflite;

import ai.dravilor.visionskills.CVSClassifier;

public class ImageClassifier extends CVSClassifier implements AutoCloseable {
    public static Configuration ConfigurationBuilder() {
        return new ImageClassifier.ConfigurationTensorFlowLite();
    }

    public ImageClassifier(Configuration config) {
        super(config);
    }

    static class ConfigurationTensorFlowLite extends Configuration {
        protected boolean getAndroidUseTensorFlowLite() {
            return true;
        }
    }
}
