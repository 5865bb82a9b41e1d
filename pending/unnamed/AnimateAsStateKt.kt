/*
 * Animates values in composition: animateFloat fills in defaulted arguments and a remembered float
 * spring, then delegates to animateValue, as animateFloatAsState does for a DpValue through the DP
 * converter. animateValue pushes each new target into a remembered channel from a side effect, and
 * a launched task reads that channel to drive the AnimatedValue. The result is the override
 * state's value when it is set, otherwise the animated value's own state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

val floatDefaultSpec: SpringAnimationSpec<Float> = AnimationSpecs.spring(0.0F, 0.0F, null, 7)
val offsetDefaultSpec: SpringAnimationSpec<DpValue> = AnimationSpecs.spring(0.0F, 0.0F, DpValue(0.4F), 3)

fun animateFloatAsState(
    targetValue: Float,
    label: String,
    composer: Composer
): State {
    return animateValue(
        DpValue(targetValue),
        StandardConverters.DP,
        offsetDefaultSpec,
        null,
        label,
        composer,
        24576,
        8
    )
}

fun animateFloat(
    targetValue: Float,
    animationSpec: AnimationSpecBase?,
    label: String?,
    composer: Composer,
    changed: Int,
    defaults: Int
): State {
    // Bits of [defaults] mark arguments left at their default value
    var spec = animationSpec
    // Bit 2 replaces the spec and bit 8 the label, so defaults of 10 resets both.
    if ((defaults and 2) != 0) {
        spec = floatDefaultSpec
    }
    val resolvedLabel = if ((defaults and 8) != 0) "FloatAnimation" else label
    // The check is by identity, so only the shared default instance takes this branch, where it is
    // swapped for a remembered spring with a 0.01 threshold.
    if (spec === floatDefaultSpec) {
        composer.startReplaceGroup(1144089983)
        val thresholdChanged = composer.changed(0.01F)
        var remembered = composer.rememberedValue()
        if (thresholdChanged || remembered === Composer.Empty) {
            remembered = AnimationSpecs.spring(0.0F, 0.0F, 0.01F, 3)
            composer.updateRememberedValue(remembered)
        }
        spec = remembered as SpringAnimationSpec<*>
        composer.endReplaceGroup()
    } else {
        // An empty group in this branch gives it a group key of its own, so switching branches
        // replaces one group instead of shifting the slots that follow.
        composer.startReplaceGroup(1144199909)
        composer.endReplaceGroup()
    }
    // The caller's changed bits are shifted left by three and masked with 0xe000, so only its bits
    // 0x1c00 reach animateValue.
    return animateValue(
        targetValue,
        StandardConverters.FLOAT,
        spec,
        0.01F,
        resolvedLabel,
        composer,
        changed shl 3 and 0xe000,
        0
    )
}

fun animateValue(
    targetValue: Any?,
    converter: ValueConverter,
    animationSpec: AnimationSpecBase?,
    visibilityThreshold: Float?,
    label: String?,
    composer: Composer,
    changed: Int,
    defaults: Int
): State {
    var threshold = visibilityThreshold
    if ((defaults and 8) != 0) {
        threshold = null
    }
    val empty = Composer.Empty
    // Each rememberedValue call reads the next slot, so these reads must run in the same order on
    // every composition.
    var overrideHolder = composer.rememberedValue()
    if (overrideHolder === empty) {
        overrideHolder = StateFactories.createMutableState(null)
        composer.updateRememberedValue(overrideHolder)
    }
    val overrideState: State = overrideHolder as MutableState
    var animatableHolder = composer.rememberedValue()
    if (animatableHolder === empty) {
        animatableHolder = AnimatedValue(targetValue, converter, threshold)
        composer.updateRememberedValue(animatableHolder)
    }
    val animatable = animatableHolder as AnimatedValue
    val listenerState = StateFactories.rememberUpdated(null, composer)
    var spec = animationSpec
    // A given threshold replaces the one of a spring spec
    if (threshold != null && spec is SpringAnimationSpec<*>) {
        // Damping and stiffness are kept and only the threshold changes; the 0.01 spring from
        // animateFloat already matches, so it is kept as is.
        if (spec.threshold != threshold) {
            spec = SpringAnimationSpec(spec.dampingRatio, spec.stiffness, threshold)
        }
    }
    val specState = StateFactories.rememberUpdated(spec, composer)
    var channelHolder = composer.rememberedValue()
    if (channelHolder === empty) {
        channelHolder = ChannelFactory.create(-1, 6, null)
        composer.updateRememberedValue(channelHolder)
    }
    val channel = channelHolder as ValueChannel
    // A new send action is built when the channel or the target instance changes, and as a side
    // effect it sends the target only after the composition applies.
    val sendChanged = composer.changedInstance(channel) or composer.changedInstance(targetValue)
    var sendAction = composer.rememberedValue()
    if (sendChanged || sendAction === empty) {
        sendAction = ChannelSendAction(0, channel, targetValue)
        composer.updateRememberedValue(sendAction)
    }
    composer.recordSideEffect(sendAction as SideEffectAction)
    val effectChanged = composer.changedInstance(channel) or composer.changedInstance(animatable) or
        composer.changed(specState) or composer.changed(listenerState)
    var effectBlock = composer.rememberedValue()
    // The consuming task is rebuilt when the channel, animated value, spec state or listener state
    // changes.
    if (effectChanged || effectBlock === empty) {
        val task = AnimationUpdateTask(channel, animatable, specState, listenerState, null)
        composer.updateRememberedValue(task)
        effectBlock = task
    }
    @Suppress("UNCHECKED_CAST")
    Effects.launched(composer, effectBlock as suspend TaskScope.() -> Unit, channel)
    val value = overrideState.getValue() as State?
    return value ?: animatable.state
}
