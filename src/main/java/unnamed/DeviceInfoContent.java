/*
 * Emits the device-information screen by calling the Composer API directly, without composable
 * wrappers. An outer column holds up to three child columns, a spacer and the item rows. Each
 * column node goes through the same sequence: check the applier, startReusableNode, create or
 * reuse the node, set the measure policy, composition locals, key hash, deactivation assertion and
 * modifier, emit the children, then endNode. Optional parts sit in replace groups with separate
 * keys for the present and absent cases. The four setter functions and the node factory are
 * fetched once and shared by every node.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_skikoKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import ch.zalvatix.access.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

import android.os.Build;

import java.util.Collection;

/**
 * Renders the device-information column: an environment and version block, a device block with an optional
 * subtitle, an optional block for info, a 16-unit spacer, then one row per entry in itemsState. A
 * null subtitle or null info leaves its lines out.
 */
public final class DeviceInfoContent implements Function3 {
    /**
     * When info is not null, its name, success and details fields fill the status column.
     */
    public final StatusInfo info;

    /**
     * Read twice per pass, once for isEmpty and once to iterate. Its value must be a Collection of
     * ListItem.
     */
    public final State itemsState;

    /**
     * Passed to AboutScreenKt.versionString for the last line of the first child column.
     */
    public final VersionInfo version;

    /**
     * Shown below the model line inside the device column.
     */
    public final String subtitle;

    public DeviceInfoContent(StatusInfo info, State itemsState, VersionInfo version, String subtitle) {
        this.info = info;
        this.itemsState = itemsState;
        this.version = version;
        this.subtitle = subtitle;
    }

    /**
     * p0 is the padding, p1 the composer and p2 the change flags. The return is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        PaddingValues padding = (PaddingValues)p0;
        Composer composer = (Composer)p1;
        // Unboxing requires p2 to be an Integer, and any other type throws ClassCastException.
        int changed = (int)p2;

        // A null padding throws here, before the composer is used.
        padding.getClass();
        // The flag bits for padding (mask 6) are unset, so they are filled in here: 4 when
        // composer.changed(padding) is true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The first argument is false only when bits 1, 2 and 16 read exactly 18. In that case
        // the else branch calls composer.skipToGroupEnd() instead of emitting content.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // The chain applies fillMaxSize(1f), then systemBarsPadding, then 32 on both sides,
            // with top and bottom taken from padding plus 16. For example, a top inset of 24 gives
            // 40.
            Modifier modifier = Paddings.padding(WindowInsetsPadding_skikoKt.systemBarsPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), 32f, DeviceInfoContentShim.deviceInfoContentTopPadding(padding) + 16f, 32f, DeviceInfoContentShim.deviceInfoContentBottomPadding(padding) + 16f);
            // The outer column places 8 units between its children: the blocks, the spacer and the
            // item rows.
            Arrangement.HorizontalOrVertical verticalArrangement = DeviceInfoContentShim.deviceInfoContentSpacedBy(8f);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 6);
            // The long composite key hash is folded to an int by Long.hashCode for
            // setCompositeKeyHash.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 composeUiNodeFactory = ComposeUiNode.Companion.getConstructor();
            // A null composer.getApplier() always ends in a throw, so nothing below runs without it.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode must come before createNode or useNode, and endNode later closes
            // this outer node.
            composer.startReusableNode();
            // composer.createNode builds a new node from the factory. The else branch calls composer.useNode()
            // instead.
            if (composer.getInserting()) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 nodeSetterC = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setters run in a fixed order: measure policy, composition locals, key hash,
            // init, then modifier. Each child node repeats that order.
            NodeUpdater.set(composer, nodeSetterC, columnMeasurePolicy);
            Function2 nodeSetterE = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, nodeSetterE, compositionLocalMap);
            Function2 nodeSetterB = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.setCompositeKeyHash(composer, hashCode, nodeSetterB);
            Function1 nodeSetterA = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.init(composer, nodeSetterA);
            Function2 nodeSetterD = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, nodeSetterD, composedModifier);
            // The lambda is built only when the slot holds the Composer.Empty marker. It is then stored
            // with composer.updateRememberedValue, so later passes take the stored instance.
            Object obj = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            if (obj == composerEmpty) {
                obj = new MergedSemantics(1);
                composer.updateRememberedValue(obj);
            }
            Function1 onClick = (Function1)obj;
            // mergeDescendants is true, so accessibility services read the texts of this block as
            // one unit.
            Modifier modifier2 = SemanticsModifierKt.semantics(Modifier.Companion, true, onClick);
            // Child columns stack from the top with no spacing, unlike the 8-unit spacing of the
            // outer column.
            Arrangement.Vertical verticalArrangement2 = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement2, horizontalAlignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier2 = ComposedModifierKt.materializeModifier(composer, modifier2);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, nodeSetterC, columnMeasurePolicy2);
            NodeUpdater.set(composer, nodeSetterE, compositionLocalMap2);
            // These are the same setCompositeKeyHash and init calls as for the outer
            // column.
            NodeUpdater.setCompositeKeyHash(composer, hashCode2, nodeSetterB); NodeUpdater.init(composer, nodeSetterA);
            NodeUpdater.set(composer, nodeSetterD, composedModifier2);
            // The first block shows a label, the environment name and the version string, all in
            // TEXT_PRIMARY, in label, bodyEmphasized and body typography.
            String str = StringResources.get(R.string.about_environment, composer);
            Texts.text(str, null, ThemeColors.color(ColorToken.TEXT_PRIMARY, composer), 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.label, composer, 0, 0, 131066);
            String str2 = AboutScreenKt.environmentName(composer, 0);
            Texts.text(str2, null, ThemeColors.color(ColorToken.TEXT_PRIMARY, composer), 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyEmphasized, composer, 0, 0, 131066);
            String versionText = AboutScreenKt.versionString(this.version, composer, 0);
            Texts.text(versionText, null, ThemeColors.color(ColorToken.TEXT_PRIMARY, composer), 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.body, composer, 0, 0, 131066);

            // This closes the first child column. The remembered-value reads happen in order, so
            // each block keeps its own cached lambda.
            composer.endNode();
            Object obj2 = composer.rememberedValue();
            if (obj2 == composerEmpty) {
                obj2 = new MergedSemantics(1);
                composer.updateRememberedValue(obj2);
            }
            Function1 onClick2 = (Function1)obj2;
            Modifier modifier3 = SemanticsModifierKt.semantics(Modifier.Companion, true, onClick2);

            // The device column reuses the Top arrangement and the start alignment of the first
            // child column.
            MeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(verticalArrangement2, horizontalAlignment, composer, 0);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier3 = ComposedModifierKt.materializeModifier(composer, modifier3);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, nodeSetterC, columnMeasurePolicy3);
            NodeUpdater.set(composer, nodeSetterE, compositionLocalMap3);
            NodeUpdater.setCompositeKeyHash(composer, hashCode3, nodeSetterB); NodeUpdater.init(composer, nodeSetterA);
            NodeUpdater.set(composer, nodeSetterD, composedModifier3);

            String str3 = StringResources.get(R.string.about_device, composer);
            Texts.text(str3, null, ThemeColors.color(ColorToken.TEXT_PRIMARY, composer), 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.label, composer, 0, 0, 131066);

            // For example, a Build.MODEL of "X1" with release "14" gives "X1, Android 14".
            String str4 = Build.MODEL + ", Android " + Build.VERSION.RELEASE;
            Texts.text(str4, null, ThemeColors.color(ColorToken.TEXT_PRIMARY, composer), 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.body, composer, 0, 0, 131066);

            String subtitleText = this.subtitle;
            // The two branches pass different keys to startReplaceGroup, and each closes with endReplaceGroup. Keep these pairs
            // matched when editing either branch.
            if (subtitleText == null){
                composer.startReplaceGroup(-1433149089);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1433149088);
                Texts.text(subtitleText, null, ThemeColors.color(ColorToken.TEXT_PRIMARY, composer), 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.body, composer, 0, 0, 131066);

                Unit unit = Unit.INSTANCE;

                composer.endReplaceGroup();
            }
            // This closes the device column. The optional subtitle group is inside it.
            composer.endNode();

            StatusInfo status = this.info;
            if (status == null) {
                // When info is null, an empty group with this key is emitted and no status column
                // is created.
                composer.startReplaceGroup(1150323399);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1150323400);

                Object obj3 = composer.rememberedValue();
                if (obj3 == composerEmpty) {
                    // This block passes 2 to MergedSemantics, while the other two blocks pass 1.
                    obj3 = new MergedSemantics(2);
                    composer.updateRememberedValue(obj3);
                }
                Function1 onClick4 = (Function1)obj3;
                Modifier modifier4 = SemanticsModifierKt.semantics(Modifier.Companion, true, onClick4);

                MeasurePolicy columnMeasurePolicy4 = ColumnKt.columnMeasurePolicy(verticalArrangement2, horizontalAlignment, composer, 0);
                int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                Modifier composedModifier4 = ComposedModifierKt.materializeModifier(composer, modifier4);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // The status column exists only inside this group, so its node appears and
                // disappears with info.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeUiNodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, nodeSetterC, columnMeasurePolicy4);
                NodeUpdater.set(composer, nodeSetterE, compositionLocalMap4);
                NodeUpdater.setCompositeKeyHash(composer, hashCode4, nodeSetterB); NodeUpdater.init(composer, nodeSetterA);
                NodeUpdater.set(composer, nodeSetterD, composedModifier4);
                String str5 = StringResources.get(R.string.about_status, composer);
                Texts.text(str5, null, ThemeColors.color(ColorToken.TEXT_PRIMARY, composer), 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.label, composer, 0, 0, 131066);
                // The status rows, in order, are the label, the name, the active or inactive
                // string, then the details.
                String str6 = status.name;
                Texts.text(str6, null, ThemeColors.color(ColorToken.TEXT_PRIMARY, composer), 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.body, composer, 0,
                        0, 131066);
                // Field success picks which of the two status strings is shown between name and details.
                if (status.success) {
                    composer.startReplaceGroup(1752406100);
                    String str7 = StringResources.get(R.string.about_status_active, composer);
                    Texts.text(str7, null, ThemeColors.color(ColorToken.TEXT_PRIMARY, composer), 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.body, composer, 0, 0, 131066);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1752606608);
                    String str8 = StringResources.get(R.string.about_status_inactive, composer);
                    Texts.text(str8, null, ThemeColors.color(ColorToken.TEXT_PRIMARY, composer), 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.body, composer, 0, 0, 131066);
                    composer.endReplaceGroup();
                }
                String str9 = status.details;
                Texts.text(str9, null, ThemeColors.color(ColorToken.TEXT_PRIMARY, composer), 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.body, composer, 0, 0, 131066);

                // endNode comes before endReplaceGroup so that the node closes inside the group
                // that opened it.
                composer.endNode();
                Unit unit2 = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            // The spacer is emitted whether or not info is null, so there is always 16 units of
            // space before the item rows.
            Spacers.spacer(composer, DeviceInfoContentShim.deviceInfoContentHeight(Modifier.Companion, 16f));

            State mutableStateValue = this.itemsState;
            // A non-empty list uses group key 1151362241, and an empty list uses an empty group
            // with key 1151460263.
            if (!(((Collection)mutableStateValue.getValue()).isEmpty())) {
                composer.startReplaceGroup(1151362241);
                int i = 0;
                for (Object itemObj : (Iterable)mutableStateValue.getValue()) {
                    int index = i + 1;
                    // The index starts at 0 and goes up by one per item. If it wraps negative past
                    // Integer.MAX_VALUE, throwIndexOverflow ends the loop with a throw.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ListItem item = (ListItem)itemObj;
                    // Each row gets its zero-based position and its item, with change flags 0.
                    AboutScreenKt.ItemDetails(i, item, composer, 0);
                    i = index;
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1151460263);

                composer.endReplaceGroup();
            }
            // This closes the outer column opened before the first child column.
            composer.endNode();
        } else {
            // When the skip path is taken, nothing is emitted and the content from the previous
            // composition stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
