/*
 * Holds a float array value of a skill variable: getFloatVector refreshes it through sync before
 * returning it, and setFloatVector stores the array and marks it current.
 */
package ai.dravilor.visionskills;

public class VariableFloatVector extends Variable
{
    private float[] mValue;

    /** @internal */
    protected VariableFloatVector(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage)
    {
        super(configOwnerIdx, instanceIdx, list, name, usage, eType.eTypeFloatVector);
    }

    /** @internal */
    static VariableFloatVector add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage)
    {
        return new VariableFloatVector(configOwnerIdx, instanceIdx, list, name, usage);
    }

    public float[] getFloatVector()
    {
        sync();
        return mValue;
    }

    public void setFloatVector(float[] value)
    {
        // The caller's array is kept by reference, not copied, so later changes to that array show
        // in this variable.
        mValue = value;
        setSynchronized();
    }
}
