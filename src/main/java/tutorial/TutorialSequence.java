/*
 * Collects prompt options in order and hands them to the tap-target library, which shows them one
 * after another.
 */
package tutorial;

import java.util.ArrayList;
import java.util.List;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;

/** Spotlights shown one after another: each one's end shows the next. */
public class TutorialSequence {

    public final List<PromptOptions<?>> spotlights = new ArrayList<>();
    public int currentIndex;

    public TutorialSequence add(PromptOptions<?> spotlight) {
        spotlights.add(spotlight);
        return this;
    }

    /**
     * Builds a fresh library sequence from every spotlight added so far, so spotlights added after
     * a call appear only on a later call.
     */
    public void showAt(int index) {
        currentIndex = index;
        MaterialTapTargetSequence sequence = new MaterialTapTargetSequence();
        for (PromptOptions<?> spotlight : spotlights) {
            sequence.addPrompt(spotlight);
        }
        sequence.showFromIndex(index);
    }
}
