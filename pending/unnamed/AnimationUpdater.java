/*
 * A per-frame callback that advances every entry of a RepeatingTransition and writes each entry's
 * current value into its state. invoke takes the frame time in nanoseconds, or an override value
 * when state holds one. It restarts the entries on the first frame or when the duration scale
 * changes. It then either snaps every entry to its target, when the scale is 0, or samples each
 * spec at the scaled elapsed time, and publishes through runningState whether any entry is still
 * running.
 */
package unnamed;

public final class AnimationUpdater implements OneArgFunction {

    public final MutableValue state;

    public AnimationUpdater(MutableValue state, RepeatingTransition animation, FloatBox timeHolder, ScopeHandle scope) {
        this.state = state;
        this.animation = animation;
        this.timeHolder = timeHolder;
        this.scope = scope;
    }

    public final RepeatingTransition animation;

    public final FloatBox timeHolder;

    public final ScopeHandle scope;

    @Override
    public final Object invoke(Object frameArg) {
        long frameTimeNanos = (Long) frameArg;
        ReadableState override = (ReadableState) this.state.getValue();
        // When state holds a ReadableState, its number replaces the frame time as the play time,
        // while the start time below still comes from the frame time.
        long playTimeNanos = override != null ? ((Number) override.getValue()).longValue() : frameTimeNanos;
        RepeatingTransition animation = this.animation;
        long startTime = animation.startTimeNanos;
        ObjectVector entries = animation.animations;
        FloatBox timeHolder = this.timeHolder;
        ScopeHandle scope = this.scope;
        int index = 0;
        // Restart all entries on the first frame or when the duration scale changed
        if (startTime == Long.MIN_VALUE || timeHolder.value != DurationScales.of(scope.getCoroutineContext())) {
            // Long.MIN_VALUE marks an animation that has not started; restartPending makes each
            // entry treat the next scaled time as its own zero.
            animation.startTimeNanos = frameTimeNanos;
            Object[] content = entries.content;
            int size = entries.size;
            for (int i = 0; i < size; i++) {
                ((RepeatingTransition.Entry) content[i]).restartPending = true;
            }
            timeHolder.value = DurationScales.of(scope.getCoroutineContext());
        }

        float durationScale = timeHolder.value;
        if (durationScale == 0.0F) {
            // Animations are disabled: jump straight to the target values
            Object[] content = entries.content;
            int size = entries.size;
            for (; index < size; index++) {
                RepeatingTransition.Entry entry = (RepeatingTransition.Entry) content[index];
                Object target = entry.spec.targetValue;
                entry.valueState.setValue(target);
                entry.restartPending = true;
            }
        } else {
            // Elapsed time is divided by the scale, so with a scale of 2.0, 1,000,000,000 ns
            // elapsed becomes 500,000,000 ns of animation time and the animation runs half as
            // fast.
            long scaledPlayTime = (long) ((playTimeNanos - animation.startTimeNanos) / durationScale);
            Object[] content = entries.content;
            int size = entries.size;
            boolean allFinished = true;
            for (int i = 0; i < size; i++) {
                RepeatingTransition.Entry entry = (RepeatingTransition.Entry) content[i];
                boolean finished = entry.finished;
                if (!finished) {
                    entry.this$0.childRefreshNeeded.setValue(Boolean.FALSE);
                    if (entry.restartPending) {
                        entry.restartPending = false;
                        // The offset stores the scaled time at restart, so a restart at 300 ms
                        // followed by a scaled time of 450 ms samples the spec at 150 ms.
                        entry.playTimeOffsetNanos = scaledPlayTime;
                    }

                    long entryPlayTime = scaledPlayTime - entry.playTimeOffsetNanos;
                    Object current = entry.spec.valueAtNanos(entryPlayTime);
                    entry.valueState.setValue(current);
                    // Entries marked finished are skipped on later frames and keep the last value
                    // written.
                    finished = entry.spec.isFinishedAtNanos(entryPlayTime);
                    entry.finished = finished;
                }

                if (!finished) {
                    allFinished = false;
                }
            }

            // runningState turns false only when every entry is finished; with no entries it is
            // also false.
            animation.runningState.setValue(!allFinished);
        }

        return UnitValue.INSTANCE;
    }
}
