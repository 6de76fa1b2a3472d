/*
 * Holds an int array value of a skill variable: getIntVector refreshes it through sync before
 * returning it, and setIntVector stores the array and marks it current.
 */
package ai.dravilor.visionskills;

public class VariableIntVector extends Variable
{
    private int[] mValue;

    /** @internal */
    protected VariableIntVector(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage)
    {
        super(configOwnerIdx, instanceIdx, list, name, usage, eType.eTypeIntVector);
    }

    /** @internal */
    static VariableIntVector add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage)
    {
        return new VariableIntVector(configOwnerIdx, instanceIdx, list, name, usage);
    }

    public int[] getIntVector()
    {
        sync();
        return mValue;
    }

    public void setIntVector(int[] value)
    {
        // The array is kept by reference, not copied, so the caller's later edits change this
        // value.
        mValue = value;
        setSynchronized();
    }
}
