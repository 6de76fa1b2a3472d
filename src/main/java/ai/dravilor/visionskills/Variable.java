package ai.dravilor.visionskills;

/**
 * A named configuration, input or output value of a VisionSkill. Its value lives on the Java side;
 * an output or configuration value that the runtime has changed is read back on its next access.
 */
public abstract class Variable
{
    public enum eUsage {
        eUsageConfiguration,
        eUsageInput,
        eUsageOutput
    }

    public enum eType {
        eTypeInt,
        eTypeFloat,
        eTypeString,
        eTypeImage,
        eTypeFloatVector,
        eTypeStringVector,
        eTypeIntVector,
        eTypeRectVector
    }

    private final int mConfigOwnerIdx;
    private final int mInstanceIdx;
    private final String mName;
    private final eUsage mUsage;
    private final eType mType;
    // True while the Java value is current; cleared once the runtime may have changed it.
    private boolean mSynchronized = true;

    /** @internal */
    protected Variable(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name,
                       eUsage usage, eType type)
    {
        mConfigOwnerIdx = configOwnerIdx;
        mInstanceIdx = instanceIdx;
        mName = name;
        mUsage = usage;
        mType = type;
        list.add(this);
    }

    public String name() { return mName; }
    public eUsage usage() { return mUsage; }
    public eType type() { return mType; }

    /** @internal */
    int configOwnerIdx() { return mConfigOwnerIdx; }

    /** @internal */
    int instanceIdx() { return mInstanceIdx; }

    /** @internal */
    boolean isSynchronized() { return mSynchronized; }

    /** @internal */
    void setSynchronized() { mSynchronized = true; }

    /** @internal */
    void clearSynchronized() { mSynchronized = false; }

    /** @internal Reads the value back from the runtime if it may have changed there. */
    protected void sync()
    {
        VisionSkillsManager.syncIfOutputOrConfigurationVariable(this);
    }

    /** Feed this input from the given output variable of another skill. */
    public void bind(Variable outputVar)
    {
        VisionSkillsManager.bindVariable(outputVar, this);
    }

    public void unbind()
    {
        VisionSkillsManager.unbindVariable(this);
    }

    /** The output variable this input is bound to, or null. */
    public Variable getBinding()
    {
        if (mUsage != eUsage.eUsageInput || !VisionSkillsManager.isInitialized()) {
            return null;
        }
        try {
            return VisionSkillsManager.getVariableBinding(this);
        } catch (VisionSkillsException e) {
            return null;
        }
    }
}
