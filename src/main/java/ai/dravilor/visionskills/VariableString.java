/*
 * Holds one string value of a skill variable: getString refreshes it through sync before returning
 * it, and setString stores a new value and marks it current.
 */
package ai.dravilor.visionskills;

public class VariableString extends Variable
{
    /**
     * Starts as null; unlike the int and float variables, there is no add overload taking a
     * default.
     */
    private String mValue;

    /** @internal */
    protected VariableString(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage)
    {
        super(configOwnerIdx, instanceIdx, list, name, usage, eType.eTypeString);
    }

    /** @internal */
    static VariableString add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage)
    {
        return new VariableString(configOwnerIdx, instanceIdx, list, name, usage);
    }

    public String getString()
    {
        sync();
        return mValue;
    }

    public void setString(String value)
    {
        mValue = value;
        setSynchronized();
    }
}
