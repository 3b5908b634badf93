/*
 * Wraps one target whose type depends on the interface method called, and each method casts it to
 * the type it needs, so an instance serves one role only. As an animator setup it fades the view
 * in from its current alpha over a time proportional to the remaining distance. The other methods
 * release a buffer through the target, run a step on it, or cancel it as a scheduled future.
 */
package animation;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class FadeInAnimatorSetup implements AnimatorSetup,
        com.applovin.exoplayer2.c.i_2.a_2,
        sync.Guard.Section,
        OnCompleteListener
{
    public final Object target;
    public FadeInAnimatorSetup(Object target) {
        this.target = target;
    }

    @Override
    public final void setupValues() {
        ViewValueAnimator animator = (ViewValueAnimator) target;
        // A view that is not visible is made fully transparent first, so it always fades in from
        // 0.
        if (animator.view.getVisibility() != View.VISIBLE) {
            animator.view.setAlpha(0f);
        }
        float alpha = animator.view.getAlpha();
        animator.setFloatValues(alpha, 1);
        // Duration scales with the remaining distance: alpha 0.4 gives 150 × 0.6 = 90 ms, and an
        // already opaque view gets 0 ms.
        animator.setDuration((long) (150 * (1 - alpha)));
    }

    @Override
    public final void releaseOutputBuffer(final com.applovin.exoplayer2.c.i_2 buffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) target, (com.applovin.exoplayer2.i.k_2) buffer);
    }

    @Override
    public final Object execute() {
        ((o7.l_2) target).i.a();
        return null;
    }

    /**
     * On task completion the future is cancelled without interrupting a run already in progress.
     */
    @Override
    public final void onComplete(final Task task) {
        ((ScheduledFuture<?>) target).cancel(false);
    }
}
