/*
 * Holds a string array value of a skill variable: getStringVector refreshes it through sync before
 * returning it, and setStringVector stores the array and marks it current.
 */
package ai.dravilor.visionskills;

public class VariableStringVector extends Variable
{
    private String[] mValue;

    /** @internal */
    protected VariableStringVector(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage)
    {
        super(configOwnerIdx, instanceIdx, list, name, usage, eType.eTypeStringVector);
    }

    /** @internal */
    static VariableStringVector add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage)
    {
        return new VariableStringVector(configOwnerIdx, instanceIdx, list, name, usage);
    }

    public String[] getStringVector()
    {
        sync();
        return mValue;
    }

    public void setStringVector(String[] value)
    {
        // The caller's array is kept by reference, not copied, so replacing one of its elements
        // later changes this value.
        mValue = value;
        setSynchronized();
    }
}
