/*
 * Wraps one target used in one of three ways. As an animator setup it fades the view out from its
 * current alpha. As a divider rule it marks the boundary between adjacent entries of different
 * kinds. As a cursor mapper it reads every row as a count and a log source and records each as a
 * drop in the store.
 */
package animation;

import android.database.Cursor;

import java.util.List;
import java.util.Objects;

/**
 * The target's type depends on the interface used: ViewValueAnimator, List or EventStore.
 */
public final class ItemAdapter implements AnimatorSetup,
        layout.Divider.Rule,
        mapping.Mapper
{
    public final Object target;
    public ItemAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void setupValues() {
        ViewValueAnimator animator = (ViewValueAnimator) target;
        float alpha = animator.view.getAlpha();
        // Time is proportional to the alpha left: alpha 0.6 gives 150 × 0.6 = 90 ms, and a
        // transparent view gets 0 ms.
        animator.setFloatValues(alpha, 0);
        animator.setDuration((long) (150 * alpha));
    }

    /**
     * The index check keeps get(i + 1) in range, so the last item never gets a divider; non-entry
     * items never get one either.
     */
    @Override
    public final boolean shouldDivide(int i) {
        @SuppressWarnings("unchecked")
        List<Object> items = (List<Object>) target;
        // True when this item and the next are both entries of differing kind.
        return i < items.size() - 1 &&
                items.get(i) instanceof carbon.widget.c_2.c_3 &&
                items.get(i + 1) instanceof carbon.widget.c_2.c_3 &&
                ((carbon.widget.c_2.c_3) items.get(i)).b !=
                        ((carbon.widget.c_2.c_3) items.get(i + 1)).b;
    }

    @Override
    public final Object apply(Object t) {
        Objects.requireNonNull((persistence.EventStore) target);
        // Each row is recorded with reason MAX_RETRIES_REACHED, and the method returns null once
        // the cursor is used up; no rows means nothing is recorded.
        while ((((Cursor) t).moveToNext())) {
            int count = ((Cursor) t).getInt(0);
            String logSource = ((Cursor) t).getString(1);
            ((persistence.EventStore) target).recordDrop(count, metrics.DropEvent.Reason.MAX_RETRIES_REACHED, logSource);
        }
        return null;
    }
}
