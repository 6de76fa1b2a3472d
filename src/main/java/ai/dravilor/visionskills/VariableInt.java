/*
 * Holds one int value of a skill variable: getInt refreshes it through sync before returning it,
 * and setInt stores a new value and marks it current again.
 */
package ai.dravilor.visionskills;

public class VariableInt extends Variable
{
    private int mValue;

    /** @internal */
    protected VariableInt(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage)
    {
        super(configOwnerIdx, instanceIdx, list, name, usage, eType.eTypeInt);
    }

    /** @internal */
    static VariableInt add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage)
    {
        return new VariableInt(configOwnerIdx, instanceIdx, list, name, usage);
    }

    /** @internal */
    static VariableInt add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage,
                           int defaultValue)
    {
        // The variable is built first, so its constructor has already put it in the list; the
        // default is then written, and without one mValue starts at 0.
        VariableInt v = add(configOwnerIdx, instanceIdx, list, name, usage);
        v.mValue = defaultValue;
        return v;
    }

    public int getInt()
    {
        sync();
        return mValue;
    }

    public void setInt(int value)
    {
        mValue = value;
        setSynchronized();
    }
}
