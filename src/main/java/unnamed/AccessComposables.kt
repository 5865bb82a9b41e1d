/*
 * Builds hint and info cards, labeled-value columns and a confirm button as Compose functions
 * written straight against the Composer and a changed bitmask. Each function opens a restart group
 * and folds per-parameter change state into a dirty mask. It then either emits its UI or skips to
 * the group end, and endRestartGroup stores a lambda that replays the call with the same arguments
 * when the scope is invalidated. The column functions create or reuse a layout node themselves and
 * compose their children between startReusableNode and endNode. DeviceKeyForm, OptionalConsent and
 * RegistrationForm all end with ConsentCheckbox and forward their inProgress and click-callback
 * flags into its slots 0 and 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

import android.content.Context
import ch.zalvatix.access.R

/**
 * Shows a rounded, full-width surface card whose content is built from the current Context and the
 * localized hint title. Below the card it shows the error's textKey as centered caption text.
 * error is the only parameter, so its change state alone decides whether the body runs.
 */
fun AccessHint(
    error: AuthException,
    parentComposer: Composer?,
    changed: Int
) {
    val composer = parentComposer!!.startRestartGroup(-1347280232)
    // Bit 0 of the mask is the force flag, and each parameter owns a 3-bit field starting at bit
    // 1: 4 means a different value and 2 the same one. Here the composer is asked about error and
    // the answer is ORed with changed, whatever the caller already put in that field.
    val dirty = (if (composer.changedInstance(error)) 4 else 2) or changed
    // The low two bits equal 2 only when error is the same instance and the force bit is clear.
    // Example: same error with changed 0 gives dirty 2, and 2 and 3 is 2, so the first argument is
    // false and the group may be skipped.
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // LocalContext is read inside the group so the card content receives the Context current
        // for this composition.
        val context = composer.consume(LocalContext) as Context
        val title = StringResources.get(R.string.access_hint_title, composer)
        val background = ThemeColors.color(ColorToken.SURFACE_PRIMARY, composer)
        val shape = RoundedCornerShape(Dp(16.0f))
        val fillWidth: Modifier = Modifier.fillMaxWidth(1.0f)
        // The card body is passed as a composableLambda with a fixed key. Its group identity
        // therefore stays stable across recompositions while a new AccessHintCardContent is built
        // each time this branch runs.
        Surfaces.surface(
            fillWidth, shape, background, 0L, 0.0f, 0.0f,
            composableLambda(composer, -356386061, true, AccessHintCardContent(context, title)),
            composer, 12582918, 120
        )
        val message = error.textKey
        val captionStyle = AppTypography.caption
        val messageColor = ThemeColors.color(ColorToken.TEXT_SECONDARY, composer)
        Texts.text(
            message, Paddings.padding(fillWidth, 0.0f, 8.0f, 0.0f, 0.0f, 13), messageColor, 0L, 0L,
            TextAlign.Center, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 130040
        )
    } else {
        // Nothing relevant changed, so the previously emitted children stay and the group's slots
        // are jumped over.
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise the
    // replay passes the original arguments with bit 0 set by changed or 1, so the restarted body
    // runs instead of skipping on stale same-flags.
    if (scope != null) {
        // Re-runs this composable on recomposition
        scope.updateScope { c, _ -> AccessHint(error, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}


/**
 * Full-width button showing the localized consent label, the confirm icon and 12 dp padding on
 * every side. onClick is passed through as the button's click callback, and the fourth button
 * argument is the negation of inProgress.
 */
fun ConsentCheckbox(
    inProgress: Boolean,
    onClick: Function0<Unit>?,
    parentComposer: Composer?,
    changed: Int
) {
    val composer = parentComposer!!.startRestartGroup(1595380485)
    // Slot 0 (inProgress, bits 1-3) is queried only when the caller left bits 1-2 at zero. A
    // caller that passes a known state, as DeviceKeyForm does, is trusted as is.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(inProgress)) 4 else 2) or changed
    } else {
        changed
    }
    // Same rule for slot 1 (onClick, bits 4-6): 32 marks a new instance and 16 the same one.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    // 0x13 keeps bit 0 and the low bits of both slots. It equals 18 (2 plus 16) only when both
    // arguments are unchanged and nothing is forced, which is the one case that may skip.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val label = StringResources.get(R.string.consent_confirm, composer)
        val fillWidth: Modifier = Modifier.fillMaxWidth(1.0f)
        val padding = PaddingValues(Dp(12.0f), Dp(12.0f), Dp(12.0f), Dp(12.0f))
        // onClick's field in bits 4-6 is shifted left by 18 into bits 22-24, slot 7 of the
        // button's mask, matching onClick's position as the eighth argument. 0x180030 writes the
        // value 3 into the 3-bit fields of slots 1 and 6, the fixed fillWidth modifier and the
        // padding.
        ActionButtons.button(
            label, fillWidth, false, !inProgress, R.drawable.ic_confirm, null, padding, onClick, composer,
            ((dirty shl 18) and 0x1c00000) or 0x180030, 36
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ConsentCheckbox(inProgress, onClick, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Column spaced 16 dp and aligned to the start, holding the device id row, the public key row and
 * the consent button. Each child receives only the change flags of the values it shows.
 */
fun DeviceKeyForm(
    deviceId: String?,
    publicKey: String?,
    inProgress: Boolean,
    onSubmit: Function0<Unit>,
    parentComposer: Composer?,
    changed: Int
) {
    val composer = parentComposer!!.startRestartGroup(-899528676)
    // All four slots are asked of the composer regardless of the caller: deviceId in bits 1-3,
    // publicKey in 4-6, inProgress in 7-9 and onSubmit in 10-12.
    val dirty = changed or (if (composer.changed(deviceId)) 4 else 2) or
        (if (composer.changed(publicKey)) 32 else 16) or
        (if (composer.changed(inProgress)) 256 else 128) or
        (if (composer.changedInstance(onSubmit)) 2048 else 1024)
    // 0x493 keeps bit 0 plus the low bit of each slot's pair. 1170 (0x492) is 2 + 16 + 128 + 1024,
    // meaning every argument is unchanged and nothing is forced.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val measurePolicy = MeasurePolicies.column(Arrangement.spacedBy(Dp(16.0f)), Alignment.Start, composer, 6)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(Modifier.Companion)
        val factory = ComposeUiNode.Constructor
        // Emits the column layout node
        composer.startReusableNode()
        // On first composition at this position a new layout node is created from the factory;
        // otherwise the existing node is reused. Either way the updaters below run in the same
        // fixed order.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // The measure policy, composition locals, key hash and modifier are attached before any
        // child is emitted, because every child composed until endNode goes into this node.
        NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.init(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
        // (dirty shl 3) and 0x70 moves deviceId's field from bits 1-3 into bits 4-6, the value
        // slot of labeledValue. publicKey's field already sits in bits 4-6 and is masked in place
        // on the next line.
        InfoRows.labeledValue(StringResources.get(R.string.device_key_device_id, composer), deviceId, null, null, composer, (dirty shl 3) and 0x70, 12)
        InfoRows.labeledValue(StringResources.get(R.string.device_key_public_key, composer), publicKey, null, null, composer, dirty and 0x70, 12)
        // (dirty shr 6) and 0x7e moves inProgress (bits 7-9) and onSubmit (bits 10-12) down to
        // bits 1-3 and 4-6. Because those fields arrive non-zero, ConsentCheckbox keeps them
        // instead of querying the composer again.
        ConsentCheckbox(inProgress, onSubmit, composer, (dirty shr 6) and 0x7e)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DeviceKeyForm(deviceId, publicKey, inProgress, onSubmit, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows the info card, then a padded column spaced 8 dp holding the heading, description and
 * detail texts. There are no value parameters, so changed carries only the force bit.
 */
fun DeviceKeyInfo(changed: Int, parentComposer: Composer?) {
    val composer = parentComposer!!.startRestartGroup(917880051)
    // With no parameters, any non-zero changed runs the body, and only bit 0 can be set; at 0 the
    // composer may skip.
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        val context = composer.consume(LocalContext) as Context
        val title = StringResources.get(R.string.device_key_info_title, composer)
        val background = ThemeColors.color(ColorToken.SURFACE_PRIMARY, composer)
        val shape = RoundedCornerShape(Dp(16.0f))
        Surfaces.surface(
            Modifier.fillMaxWidth(1.0f), shape, background, 0L, 0.0f, 0.0f,
            composableLambda(composer, 1857083320, true, DeviceKeyInfoCardContent(context, title)),
            composer, 12582918, 120
        )
        val spacing = Arrangement.spacedBy(Dp(8.0f))
        val contentModifier = Paddings.paddingSymmetric(Modifier.Companion, 16.0f, 0.0f, 2)
        val measurePolicy = MeasurePolicies.column(spacing, Alignment.Start, composer, 6)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(contentModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.init(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
        val heading = StringResources.get(R.string.device_key_info_heading, composer)
        val titleStyle = AppTypography.title
        // All three texts share TEXT_PRIMARY and differ only in typography: title, emphasized body
        // and body.
        val onSurface = ColorToken.TEXT_PRIMARY
        Texts.text(heading, null, ThemeColors.color(onSurface, composer), 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066)
        val description = StringResources.get(R.string.device_key_info_description, composer)
        val emphasisStyle = AppTypography.bodyEmphasized
        Texts.text(description, null, ThemeColors.color(onSurface, composer), 0L, 0L, null, 0L, 0, false, 0, 0, emphasisStyle, composer, 0, 0, 131066)
        val detail = StringResources.get(R.string.device_key_info_detail, composer)
        val bodyStyle = AppTypography.body
        Texts.text(detail, null, ThemeColors.color(onSurface, composer), 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DeviceKeyInfo(RecomposeFlags.updateChangedFlags(changed or 1), c) }
    }
}

/**
 * Column with one labeled row for value followed by the consent button. The slots here are value
 * in bits 1-3, onClick in 4-6 and inProgress in 7-9, an order different from ConsentCheckbox's.
 */
fun OptionalConsent(
    value: String?,
    onClick: Function0<Unit>,
    inProgress: Boolean,
    parentComposer: Composer?,
    changed: Int
) {
    val composer = parentComposer!!.startRestartGroup(1095982256)
    val dirty = (if (composer.changed(value)) 4 else 2) or changed or
        (if (composer.changedInstance(onClick)) 32 else 16) or
        (if (composer.changed(inProgress)) 256 else 128)
    // 0x93 keeps bit 0 and the three slots' low bits; 146 is 2 + 16 + 128, so the body may be
    // skipped only when all three are unchanged.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val measurePolicy = MeasurePolicies.column(Arrangement.spacedBy(Dp(16.0f)), Alignment.Start, composer, 6)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(Modifier.Companion)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.init(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
        InfoRows.labeledValue(StringResources.get(R.string.consent_optional_value, composer), value, null, null, composer, (dirty shl 3) and 0x70, 12)
        // ConsentCheckbox expects inProgress in slot 0 and onClick in slot 1. inProgress is moved
        // down from bits 7-9 by 6, and onClick already sits in bits 4-6, where dirty and 0x70
        // keeps it.
        ConsentCheckbox(inProgress, onClick, composer, ((dirty shr 6) and 0xe) or (dirty and 0x70))
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> OptionalConsent(value, onClick, inProgress, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Column with a personal-data title and rows for given name, family name, department, email and
 * phone, then a company title with four company rows, then the consent button. Both titles carry
 * remembered semantics blocks.
 */
fun RegistrationForm(
    givenName: String?,
    familyName: String?,
    department: String?,
    email: String?,
    phone: String?,
    inProgress: Boolean,
    companyName: String?,
    companyAddress: String?,
    companyId: String?,
    contactPerson: String?,
    onClick: Function0<Unit>,
    parentComposer: Composer?,
    changed: Int
) {
    val composer = parentComposer!!.startRestartGroup(-238565275)
    val givenNameChanged = composer.changed(givenName)
    // The ten other parameters fill bits 1-30, leaving no 3-bit field for onClick. Its state lives
    // in this separate variable instead: 4 for a new instance and 2 for the same one, never taken
    // from changed.
    var onClickFlags = 4
    // Parameter n contributes 4 or 2 shifted left by 3n. For example, contactPerson at n = 9 gives
    // 536870912 or 268435456.
    val dirty = changed or (if (givenNameChanged) 4 else 2) or
        (if (composer.changed(familyName)) 32 else 16) or
        (if (composer.changed(department)) 256 else 128) or
        (if (composer.changed(email)) 2048 else 1024) or
        (if (composer.changed(phone)) 16384 else 8192) or
        (if (composer.changed(inProgress)) 131072 else 65536) or
        (if (composer.changed(companyName)) 1048576 else 524288) or
        (if (composer.changed(companyAddress)) 8388608 else 4194304) or
        (if (composer.changed(companyId)) 67108864 else 33554432) or
        (if (composer.changed(contactPerson)) 536870912 else 268435456)
    if (!composer.changedInstance(onClick)) {
        onClickFlags = 2
    }
    // 0x12492493 keeps bit 0 and the low bits of all ten slots, and equals 306783378 (0x12492492)
    // only when every slot reads 2. The body still runs when onClick changed, since 4 and 3 is 0,
    // not 2.
    if (composer.shouldExecute((0x12492493 and dirty) != 306783378 || (onClickFlags and 3) != 2, dirty and 1)) {
        val measurePolicy = MeasurePolicies.column(Arrangement.spacedBy(Dp(16.0f)), Alignment.Start, composer, 6)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val baseModifier = Modifier.Companion
        val materialized = composer.materialize(baseModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.init(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
        val dataTitle = StringResources.get(R.string.registration_form_personal_data, composer)
        val sectionStyle = AppTypography.sectionTitle
        val onSurface = ColorToken.TEXT_PRIMARY
        val dataTitleColor = ThemeColors.color(onSurface, composer)
        val dataTitleModifier = Paddings.padding(baseModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13)
        // Remembered values are read by position. The first composition finds Composer.Empty and
        // stores a new semantics block, and later runs get that same instance back, so the
        // semantics modifier compares equal. The two remembered reads in this body must keep their
        // order.
        var dataTitleSemantics = composer.rememberedValue()
        val empty = Composer.Empty
        if (dataTitleSemantics === empty) {
            dataTitleSemantics = RegistrationHeadingSemantics()
            composer.updateRememberedValue(dataTitleSemantics)
        }
        @Suppress("UNCHECKED_CAST")
        Texts.text(
            dataTitle, dataTitleModifier.semantics(false, dataTitleSemantics as Function1<Any?, Unit>),
            dataTitleColor, 0L, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 0, 0, 131064
        )
        // Each row's field is moved into bits 4-6. givenName shifts left by 3 from bits 1-3 and
        // familyName is already in place. A later slot n shifts right by 3(n-1); for example,
        // email at n = 3 shifts right by 6.
        InfoRows.labeledValue(StringResources.get(R.string.registration_form_given_name, composer), givenName, null, null, composer, (dirty shl 3) and 0x70, 12)
        InfoRows.labeledValue(StringResources.get(R.string.registration_form_family_name, composer), familyName, null, null, composer, dirty and 0x70, 12)
        // Only the department row supplies a fourth argument, the localized not-specified text,
        // and it passes 4 instead of 12 as the last argument.
        InfoRows.labeledValue(
            StringResources.get(R.string.registration_form_department, composer), department, null, StringResources.get(R.string.registration_form_not_specified, composer),
            composer, (dirty shr 3) and 0x70, 4
        )
        InfoRows.labeledValue(StringResources.get(R.string.registration_form_email, composer), email, null, null, composer, (dirty shr 6) and 0x70, 12)
        InfoRows.labeledValue(StringResources.get(R.string.registration_form_phone, composer), phone, null, null, composer, (dirty shr 9) and 0x70, 12)
        val legalTitle = StringResources.get(R.string.registration_form_company_title, composer)
        val legalTitleColor = ThemeColors.color(onSurface, composer)
        val legalTitleModifier = Paddings.padding(baseModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13)
        var legalTitleSemantics = composer.rememberedValue()
        if (legalTitleSemantics === empty) {
            legalTitleSemantics = IndexedSemantics(0)
            composer.updateRememberedValue(legalTitleSemantics)
        }
        @Suppress("UNCHECKED_CAST")
        Texts.text(
            legalTitle, legalTitleModifier.semantics(false, legalTitleSemantics as Function1<Any?, Unit>),
            legalTitleColor, 0L, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 0, 0, 131064
        )
        val companyNameLabel = StringResources.get(R.string.registration_form_company_name, composer)
        // Shifting by 15 puts companyName's bits 19-21 into bits 4-6 and inProgress's bits 16-18
        // into bits 1-3, which the button call reuses.
        val upperFlags = dirty shr 15
        InfoRows.labeledValue(companyNameLabel, companyName, null, null, composer, upperFlags and 0x70, 12)
        InfoRows.labeledValue(StringResources.get(R.string.registration_form_company_address, composer), companyAddress, null, null, composer, (dirty shr 18) and 0x70, 12)
        InfoRows.labeledValue(StringResources.get(R.string.registration_form_company_uid, composer), companyId, null, null, composer, (dirty shr 21) and 0x70, 12)
        InfoRows.labeledValue(StringResources.get(R.string.registration_form_contact_person, composer), contactPerson, null, null, composer, (dirty shr 24) and 0x70, 12)
        // inProgress comes from upperFlags and 0xe. onClick's 4 or 2 is shifted left by 3 into
        // bits 4-6, arriving as 32 or 16.
        ConsentCheckbox(inProgress, onClick, composer, (upperFlags and 0xe) or ((onClickFlags shl 3) and 0x70))
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> RegistrationForm(givenName, familyName, department, email, phone, inProgress, companyName, companyAddress, companyId, contactPerson, onClick, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Full-width rounded card whose content is the shared ComposableBlocks.secondaryBlock, so no
 * content lambda is created per call.
 */
fun EmptyPlaceholder(changed: Int, parentComposer: Composer?) {
    val composer = parentComposer!!.startRestartGroup(456350614)
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        val background = ThemeColors.color(ColorToken.SURFACE_PRIMARY, composer)
        val shape = RoundedCornerShape(Dp(16.0f))
        Surfaces.surface(
            Modifier.fillMaxWidth(1.0f), shape, background, 0L, 0.0f, 0.0f,
            ComposableBlocks.secondaryBlock, composer, 12582918, 120
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // changed can hold only the force bit here, so the replay passes 1 directly.
        scope.updateScope { c, _ -> EmptyPlaceholder(RecomposeFlags.updateChangedFlags(1), c) }
    }
}
