package ai.dravilor.visionskills;

import java.util.ArrayList;
import java.util.List;

/**
 * The variables of one configuration or one VisionSkill instance, in the order they were added.
 */
public class VisionSkillVariableList {
    /** @internal */
    protected final List<Variable> _list = new ArrayList<Variable>();

    /** @internal */
    protected void add(Variable v) {
        _list.add(v);
    }

    public int size() {
        return _list.size();
    }

    public Variable getVariable(int index) {
        return _list.get(index);
    }

    /**
     * Index of the variable with this name, or -1. With ignoreCase the names are compared without
     * regard to case.
     */
    public int findParam(String name, boolean ignoreCase) {
        for (int i = 0; i < _list.size(); i++) {
            String n = _list.get(i).name();
            if (ignoreCase ? n.equalsIgnoreCase(name) : n.equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
