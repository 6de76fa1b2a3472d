/*
 * Exposes an image classifier as a VisionSkill driven through named variables. Its Configuration
 * registers a ModelFile configuration variable. Each setter calls confirmUnbuilt first, so values
 * must be set before build, which throws if used afterwards. build rejects the REMOTE run mode and
 * otherwise delegates to the base build. The instance registers input variables (Image,
 * MaxReturns, Threshold) and output variables (Confidences, Identifiers, TimeInMilliseconds) with
 * the configuration's skill index. run executes the base skill; results are read from the output
 * variables afterwards.
 */
package ai.dravilor.visionskills;

import android.graphics.Bitmap;

/**
 * Classifies an image using a Custom Vision classification model.
 */
public class CVSClassifier extends VisionSkill implements java.lang.AutoCloseable
{
    private static final String skillName = "Classifier";
    private static final String skillBinaryName = "CVS_Inference";
	
	///////
	/// Configuration

    public static class Configuration extends ConfigurationBase implements java.lang.AutoCloseable
    {
        /**
         * Held in mConfigurationVars, so its value is handed to the manager when build runs.
         */
        public VariableString ModelFile;

        /**
         * Protected, so outside callers obtain a configuration through ConfigurationBuilder.
         */
        protected Configuration()
        {
            super(skillName, skillBinaryName);

            // Inform the base class of the internal configuration variables so their events may be handled.
            ModelFile = VariableString.add(skillIndex(), -1, mConfigurationVars, "ModelFile", Variable.eUsage.eUsageConfiguration);
        }

        @Override
        public void close()
        {
            super.close();
        }

        /**
         * Throws RuntimeException once the configuration has been built.
         */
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

        @Override
        public Configuration build()
        {
            // Checked before super.build, so a REMOTE configuration throws without its variables
            // being sent to the manager and without being marked built.
            if (getRunMode() == VisionSkill.RunMode.REMOTE) {
                throw new RuntimeException("RunMode.REMOTE not supported");
            }

            super.build();

            return this;
        }

        /**
         * Subclasses for TensorFlow Lite override this to return true.
         */
        protected boolean getAndroidUseTensorFlowLite() {
            return false;
        }
    }

    // Get the object containing all configuration variables associated
    // with this VisionSkill.
    public Configuration getConfiguration() { return mConfig; }
    /**
     * Each call creates a new, unbuilt configuration.
     */
    public static Configuration ConfigurationBuilder()
    {
        return new CVSClassifier.Configuration();
    }

    ///////
    /// Instance

    public VariableImage Image;
    public VariableInt MaxReturns;
    public VariableFloat Threshold;

    public VariableFloatVector Confidences;
    public VariableStringVector Identifiers;
    public VariableFloat TimeInMilliseconds;

    private Configuration mConfig;
    public CVSClassifier(Configuration config)
    {
        super(config);

        // Image accepts LumaFloat, RGBFloat or RGBA, as listed in the format string; MaxReturns
        // starts at 1 and Threshold at 0.0.
        Image = VariableImage.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "Image", Variable.eUsage.eUsageInput, "{\"formats\":[\"LumaFloat\",\"RGBFloat\",\"RGBA\"]}");
        MaxReturns = VariableInt.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "MaxReturns", Variable.eUsage.eUsageInput, 1);
        Threshold = VariableFloat.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "Threshold", Variable.eUsage.eUsageInput, 0.0f);
        Confidences = VariableFloatVector.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "Confidences", Variable.eUsage.eUsageOutput);
        Identifiers = VariableStringVector.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "Identifiers", Variable.eUsage.eUsageOutput);
        TimeInMilliseconds = VariableFloat.add(mConfigBase.skillIndex(), mIoIdx, mInstanceVars, "TimeInMilliseconds", Variable.eUsage.eUsageOutput);

        // Kept with its concrete type so getConfiguration needs no cast.
        mConfig = config;
    }

    @Override
    public void close() {
        super.close();
    }

    /**
     * Returns this so calls chain, e.g. setImage(bitmap).setThreshold(0.5f).run().
     */
    public CVSClassifier run() {
        runInternal();
        return this;
    }

    @Override
    protected void runInternal() {
        super.runInternal();
    }

    public CVSClassifier setImage(Bitmap image) { Image.setBitmap(image); return this; }
    public CVSClassifier setMaxReturns(int MaxReturns) { this.MaxReturns.setInt(MaxReturns); return this; }
    public CVSClassifier setThreshold(float Threshold) { this.Threshold.setFloat(Threshold); return this; }
}
