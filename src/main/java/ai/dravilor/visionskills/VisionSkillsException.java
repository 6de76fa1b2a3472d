package ai.dravilor.visionskills;

/**
 * Thrown when the Vision Skills runtime reports an error or is not initialized.
 */
public class VisionSkillsException extends RuntimeException {
    public VisionSkillsException(String message) {
        super(message);
    }
}
