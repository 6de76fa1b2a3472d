/*
 * Exposes an object detector as a VisionSkill driven through named variables. Its Configuration
 * registers two configuration variables, ModelFile and SupportedIdentifiers. Each setter calls
 * confirmUnbuilt first, so both must be set before build, which throws if they are set afterwards.
 * build rejects the REMOTE run mode and otherwise delegates to the base build, which sends the
 * variables to the manager. The detector instance registers input variables (Image, MaxReturns,
 * Threshold) and output variables (BoundingBoxes, Confidences, IdentifierIndexes, Identifiers,
 * TimeInMilliseconds) under the configuration's skill index. run executes the base skill; results
 * are then read from the output variables.
 */
package ai.dravilor.visionskills;

import android.graphics.Bitmap;

/**
 * Detects one or more objects in an image using a Custom Vision model
 */
public class CVSObjectDetector extends VisionSkill implements java.lang.AutoCloseable
{
    private static final String skillName = "ObjectDetector";
    private static final String skillBinaryName = "CVS_Inference";
	
	///////
	/// Configuration

    public static class Configuration extends ConfigurationBase implements java.lang.AutoCloseable
    {
        public VariableString ModelFile;
        /**
         * Configuration variable set through setSupportedIdentifiers and sent to the manager with
         * ModelFile at build time.
         */
        public VariableStringVector SupportedIdentifiers;

        protected Configuration()
        {
            super(skillName, skillBinaryName);

            ModelFile = VariableString.add(skillIndex(), -1, mConfigurationVars, "ModelFile", Variable.eUsage.eUsageConfiguration);
            SupportedIdentifiers = VariableStringVector.add(skillIndex(), -1, mConfigurationVars, "SupportedIdentifiers", Variable.eUsage.eUsageConfiguration);
        }

        @Override
        public void close()
        {
            super.close();
        }

        public Configuration setRunMode(RunMode runMode)
        {
            confirmUnbuilt();
            setRunModeInternal(runMode);
            return this;
        }

        public Configuration setModelFile(String modelFile) {
            confirmUnbuilt();
            ModelFile.setString(modelFile);
            return this;
        }

        /**
         * The array is stored as a string-vector configuration variable; like the other setters it
         * throws after build.
         */
        public Configuration setSupportedIdentifiers(String[] supportedIdentifiers) {
            confirmUnbuilt();
            SupportedIdentifiers.setStringVector(supportedIdentifiers);
            return this;
        }

        @Override
        public Configuration build()
        {
            // Checked before super.build, so a REMOTE configuration throws without being marked
            // built.
            if (getRunMode() == VisionSkill.RunMode.REMOTE) {
                throw new RuntimeException("RunMode.REMOTE not supported");
            }

            super.build();

            return this;
        }

        /**
         * Returns false here; the TensorFlow Lite subclass overrides it to return true.
         */
        protected boolean getAndroidUseTensorFlowLite() {
            return false;
        }
    }

    // Get the object containing all configuration variables associated
    // with this VisionSkill.
    public Configuration getConfiguration() { return mConfig; }
    /**
     * Each call returns a new, unbuilt configuration.
     */
    public static Configuration ConfigurationBuilder()
    {
        return new CVSObjectDetector.Configuration();
    }

    ///////
    /// Instance

    public VariableImage Image;
    public VariableRectangleVector BoundingBoxes;
    public VariableFloatVector Confidences;
    public VariableIntVector IdentifierIndexes;
    public VariableStringVector Identifiers;
    public VariableFloat TimeInMilliseconds;
    public VariableInt MaxReturns;
    public VariableFloat Threshold;

    private Configuration mConfig;
    public CVSObjectDetector(Configuration config)
    {
        super(config);

        Image = VariableImage.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "Image", Variable.eUsage.eUsageInput, "{\"formats\":[\"LumaFloat\",\"RGBFloat\",\"RGBA\"]}");
        // Defaults differ from the classifier's: MaxReturns starts at 10 and Threshold at 0.4.
        MaxReturns = VariableInt.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "MaxReturns", Variable.eUsage.eUsageInput, 10);
        Threshold = VariableFloat.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "Threshold", Variable.eUsage.eUsageInput, 0.4f);
        BoundingBoxes = VariableRectangleVector.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "BoundingBoxes", Variable.eUsage.eUsageOutput);
        Confidences = VariableFloatVector.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "Confidences", Variable.eUsage.eUsageOutput);
        IdentifierIndexes = VariableIntVector.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "IdentifierIndexes", Variable.eUsage.eUsageOutput);
        Identifiers = VariableStringVector.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "Identifiers", Variable.eUsage.eUsageOutput);
        TimeInMilliseconds = VariableFloat.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "TimeInMilliseconds", Variable.eUsage.eUsageOutput);

        // Kept with its concrete type so getConfiguration returns it without a cast.
        mConfig = config;
    }

    @Override
    public void close() {
        super.close();
    }

    /**
     * Returns this so input setters and run chain, e.g. setImage(bitmap).setMaxReturns(5).run().
     */
    public CVSObjectDetector run() {
        runInternal();
        return this;
    }

    @Override
    protected void runInternal() {
        super.runInternal();
    }

    public CVSObjectDetector setImage(Bitmap image) { Image.setBitmap(image); return this; }
    public CVSObjectDetector setMaxReturns(int MaxReturns) { this.MaxReturns.setInt(MaxReturns); return this; }
    public CVSObjectDetector setThreshold(float Threshold) { this.Threshold.setFloat(Threshold); return this; }
}
