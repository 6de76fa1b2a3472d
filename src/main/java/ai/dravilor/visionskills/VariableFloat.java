/*
 * Holds one float value of a skill variable: getFloat refreshes it through sync before returning
 * it, and setFloat stores a new value and marks it current again.
 */
package ai.dravilor.visionskills;

public class VariableFloat extends Variable
{
    private float mValue;

    /** @internal */
    protected VariableFloat(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage)
    {
        super(configOwnerIdx, instanceIdx, list, name, usage, eType.eTypeFloat);
    }

    /** @internal */
    static VariableFloat add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage)
    {
        return new VariableFloat(configOwnerIdx, instanceIdx, list, name, usage);
    }

    /** @internal */
    static VariableFloat add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage,
                             float defaultValue)
    {
        // The variable is built first, so its constructor has already added it to the list; the
        // default is written afterwards, and without a default mValue starts at 0.
        VariableFloat v = add(configOwnerIdx, instanceIdx, list, name, usage);
        v.mValue = defaultValue;
        return v;
    }

    public float getFloat()
    {
        sync();
        return mValue;
    }

    public void setFloat(float value)
    {
        mValue = value;
        setSynchronized();
    }
}
