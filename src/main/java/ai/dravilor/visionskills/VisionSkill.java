package ai.dravilor.visionskills;

/**
 * The base of every VisionSkill instance: it registers the instance with the manager under its
 * configuration, holds the instance variables and runs the skill.
 */
public abstract class VisionSkill implements java.lang.AutoCloseable
{
    /** Where a skill runs: on the device, or (not supported) on a service. */
    public enum RunMode {
        LOCAL,
        REMOTE
    }

    /** @internal */
    protected ConfigurationBase mConfigBase;

    /** @internal The instance index, unique within the configuration. */
    protected int mIoIdx;

    // The list of VisionSkill instance variables
    /** @internal */
    protected VisionSkillVariableList mInstanceVars = new VisionSkillVariableList();

    /** @internal */
    protected VisionSkill(ConfigurationBase config)
    {
        if (!config.mIsBuilt) {
            throw new RuntimeException("configuration must be built before creating an instance");
        }
        mConfigBase = config;
        mIoIdx = config.getNextIoIdx();
        VisionSkillsManager.createInstance(config.skillIndex(), mIoIdx, this);
    }

    /** @internal */
    protected void runInternal()
    {
        // Inputs bound to another skill's outputs are read first, then all inputs are pushed.
        VisionSkillsManager.getBoundInputVars(mInstanceVars);
        VisionSkillsManager.setInputVars(mConfigBase.skillIndex(), mIoIdx, mInstanceVars);
        VisionSkillsManager.skillInstanceRun(mConfigBase.skillIndex(), mIoIdx);

        // The outputs are read back from the runtime on their next access.
        for (Variable v : mInstanceVars._list) {
            if (v.usage() == Variable.eUsage.eUsageOutput) {
                v.clearSynchronized();
            }
        }
    }

    public VisionSkillVariableList getInstanceVariables() { return mInstanceVars; }

    @Override
    public void close()
    {
        VisionSkillsManager.deallocateSkill(mConfigBase.skillIndex(), mIoIdx);
    }
}
