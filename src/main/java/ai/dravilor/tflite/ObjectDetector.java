/*
 * Object detector whose configuration builder returns a Configuration reporting true from
 * getAndroidUseTensorFlowLite, which the base Configuration reports as false; everything else
 * comes from CVSObjectDetector.
 */
package ai.dravilor.tflite;

import ai.dravilor.visionskills.CVSObjectDetector;

public class ObjectDetector extends CVSObjectDetector implements AutoCloseable {
    public static Configuration ConfigurationBuilder() {
        return new ObjectDetector.ConfigurationTensorFlowLite();
    }

    public ObjectDetector(Configuration config) {
        super(config);
    }

    static class ConfigurationTensorFlowLite extends Configuration {
        protected boolean getAndroidUseTensorFlowLite() {
            return true;
        }
    }
}
