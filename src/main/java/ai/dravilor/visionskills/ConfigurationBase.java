package ai.dravilor.visionskills;

import java.util.HashMap;
import java.util.Map;

/**
 * The configuration of the VisionSkill.
 * <p>
 * Add configuration variables to this to pass configuration information to new instances.
 */
public class ConfigurationBase implements AutoCloseable
{
    /** @internal */
    protected int skillIndex() {
        // This is the index the manager assigned in the constructor; every configuration and
        // instance variable is registered under it.
        return mConfigurationIndex;
    }

    // The list of VisionSkill configuration variables
    protected VisionSkillVariableList mConfigurationVars;

    /** @internal */
    protected ConfigurationBase(String skillName, String skillBinaryName) {
        mSkillName = skillName;
        mSkillBinaryName = skillBinaryName;

        // Create the configuration object and get its ID.
        mConfigurationIndex = VisionSkillsManager.createConfiguration(this, mSkillName, mSkillBinaryName);

        mConfigurationVars = new VisionSkillVariableList();

        mIsBuilt = false;
    }

    // Stash a reference to an instance created with this configuration.
    /** @internal */
    protected void SetInstanceReference(int instanceIndex, VisionSkill instance) {
        // A second instance stored with the same index replaces the first; GetInstanceReference
        // returns null for an index never stored.
        mInstanceTable.put(instanceIndex, instance);
    }

    // Get a reference to an instance created with this configuration.
    /** @internal */
    protected VisionSkill GetInstanceReference(int instanceIndex) {
        return mInstanceTable.get(instanceIndex);
    }

    // Finalize the configuration, locking it against further modifications.
    /** @internal */
    protected ConfigurationBase build() {
        // build() can succeed only once; a second call throws here.
        confirmUnbuilt();

        // Add the configuration variables to the registry since they're needed to build the configuration.
        VisionSkillsManager.setConfigurationVars(mConfigurationIndex, mConfigurationVars);

        // After adding configuration variables, the configuration is built.
        VisionSkillsManager.skillConfigurationBuild(mConfigurationIndex, this);

        // Clear the synchronized state of each configuration variable.
        for (Variable v : mConfigurationVars._list) {
            v.clearSynchronized();
        }

        // This is set last, so if registration or building throws, the configuration stays unbuilt
        // and can still be modified.
        mIsBuilt = true;

        return this;
    }

    /** @internal */
    @Override
    public void close()
    {
        VisionSkillsManager.deallocateConfiguration(mConfigurationIndex);

        mInstanceTable.clear();
    }

    /** @internal */
    protected void setRunModeInternal(VisionSkill.RunMode runMode)
    {
        mRunMode = runMode;
    }

    /** @internal */
    VisionSkill.RunMode getRunMode() { return mRunMode; }

    /** @internal */
    protected void confirmUnbuilt() {
        if (mIsBuilt) {
            throw new RuntimeException("configuration variable set on already built configuration");
        }
    }

    /**
     * @internal
     *
     * Get a new IO Index for use with a variable object.
     */
    protected int getNextIoIdx() {
        // Post-increment: the first call returns 0, then 1, 2 and so on, so indexes are unique
        // within one configuration.
        return mIoIdxCount++;
    }

    private static final String TAG = "ConfigurationBase";
    private String mSkillName;
    private String mSkillBinaryName;

    private int mConfigurationIndex;

    // Instances created with this configuration, keyed by instance index.
    private Map<Integer, VisionSkill> mInstanceTable = new HashMap<Integer, VisionSkill>();

    // The run mode, LOCAL by default.
    protected VisionSkill.RunMode mRunMode = VisionSkill.RunMode.LOCAL;

    // While the object is being built (added to or modified), this is false.
    // When the build() method is called, it becomes true and the configuration is frozen (cannot be
    // modified again).
    protected boolean mIsBuilt = false;

    // Counter for the IoIdx numbers handed out by getNextIoIdx().
    private int mIoIdxCount = 0;
}
