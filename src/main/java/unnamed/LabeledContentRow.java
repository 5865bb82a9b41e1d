/*
 * Lays out a full-width column padded by 16 that holds an optional title, then a row, then an
 * optional trailing composable. The row holds a weighted inner row, with a leading icon and a
 * column of optional text and caption, followed by a 24-size icon only when selected. invoke opens
 * four layout nodes with startReusableNode and closes them with endNode in reverse order, and each
 * optional part sits in a replace group whose key differs per branch. Selection swaps the fixed
 * color for theme tokens on title, icon, text and caption.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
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

public final class LabeledContentRow implements Function2 {

  /**
   * Optional title drawn above the row; null emits only an empty group.
   */
  public final String title;

  /**
   * Optional composable invoked inside the outer column below the row; null emits nothing.
   */
  public final Function2 trailing;

  public final boolean selected;

  /**
   * Colour used for title, icon, text and caption whenever the row is not selected.
   */
  public final long color;

  /**
   * Resource id painted as a 24-size icon at the end of the row, only when selected.
   */
  public final int selectedIcon;

  /**
   * Resource id for the leading icon, drawn whether or not the row is selected.
   */
  public final int icon;

  public final AnnotatedString text;

  public final String caption;

  /**
   * Applied to text only; title and caption use the AppTypography styles.
   */
  public final TextStyle textStyle;

  public LabeledContentRow(
      String title,
      Function2 trailing,
      boolean selected,
      long color,
      int selectedIcon,
      int icon,
      AnnotatedString text,
      String caption,
      TextStyle textStyle) {

    this.title = title;
    this.trailing = trailing;
    this.selected = selected;
    this.color = color;
    this.selectedIcon = selectedIcon;
    this.icon = icon;
    this.text = text;
    this.caption = caption;
    this.textStyle = textStyle;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {

    Composer composer = (Composer) obj;

    // The second argument carries the Compose change flags for this call.
    int intValue = (Integer) obj2;

    // The first argument is false only when the low two bits equal 2, e.g. flags 2; flags 0, 1 or
    // 3 make it true. When shouldExecute returns false nothing is emitted and the else branch
    // skips to the group end.
    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {

      // Shared by the outer column, through the padding, and by the row, so both span the full
      // width.
      Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

      // The same fillElement is reused, without paddingAll, for the row further down.
      Modifier paddedModifier = Paddings.paddingAll(fillElement, 16.0f);

      Arrangement.HorizontalOrVertical columnArrangement = LabeledContentRowShim.labeledContentRowSpacedBy(8.0f);

      Alignment.Horizontal startAlignment = Alignment.Companion.getStart();

      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 6);

      // Each of the four nodes repeats one sequence: the hash, locals and modifier are read, then
      // the getApplier() null check, startReusableNode(), createNode(nodeFactory) or useNode(), then the policy, locals, hash, hook and
      // modifier setters. All four nodes share the factory and setters read below.
      int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());

      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();

      Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);

      ComposeUiNode.Companion.getClass();

      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();

      if (composer.getApplier() == null) {
        ComposablesKt.invalidApplier();
        throw null;
      }

      composer.startReusableNode();

      // While inserting, a new layout node is created; on recomposition the node already at this
      // position is reused.
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }

      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

      NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);

      Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

      NodeUpdater.set(composer, setLocalMap, columnLocals);

      Integer compositeHash = hashCode;

      Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

      NodeUpdater.setCompositeKeyHash(composer, compositeHash, setCompositeHash);

      Function1 applyHook = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

      NodeUpdater.init(composer, applyHook);

      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

      NodeUpdater.set(composer, setModifier, columnModifier);

      String title = this.title;

      boolean selected = this.selected;

      // A local copy, so the caption branch may overwrite it without touching the field.
      long color = this.color;

      // Every startReplaceGroup(key) is matched by an endReplaceGroup() on each path, empty branches included. A new branch needs
      // its own key and a matching endReplaceGroup().
      if (title == null) {

        composer.startReplaceGroup(-1124243461);

        composer.endReplaceGroup();

      } else {

        composer.startReplaceGroup(-1124243460);

        TextStyle titleStyle = AppTypography.label;

        long titleColor;

        // A selected row takes its title and icon colour from ColorToken.PRIMARY, its text colour from ColorToken.TEXT_PRIMARY
        // and its caption colour from ColorToken.TEXT_SECONDARY. Otherwise all of them use this.color.
        if (selected) {

          composer.startReplaceGroup(237597400);

          titleColor = ThemeColors.color(ColorToken.PRIMARY, composer);

          composer.endReplaceGroup();

        } else {

          composer.startReplaceGroup(237597884);

          composer.endReplaceGroup();

          titleColor = color;
        }

        // Title is drawn with AppTypography.label as the first child of the outer column, above
        // the row.
        Texts.text(title, null, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);

        Unit unit = Unit.INSTANCE;

        composer.endReplaceGroup();
      }

      Arrangement.HorizontalOrVertical rowArrangement = LabeledContentRowShim.labeledContentRowSpacedBy(8.0f);

      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();

      // The row centres its children vertically and spaces them by 8; it holds the inner row and,
      // when selected, the 24-size icon.
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);

      int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());

      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();

      // Unpadded fillElement, so the row spans the width left inside the column's 16 padding.
      Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillElement);

      if (composer.getApplier() == null) {
        ComposablesKt.invalidApplier();
        throw null;
      }

      composer.startReusableNode();

      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }

      NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);

      NodeUpdater.set(composer, setLocalMap, rowLocals);

      NodeUpdater.setCompositeKeyHash(composer, hashCode2, setCompositeHash); NodeUpdater.init(composer, applyHook);

      NodeUpdater.set(composer, setModifier, rowModifier);

      // Weight 1 with fill true makes the inner row take all row width left after the selected
      // icon and spacing; with no selected icon it takes the whole row.
      LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);

      // The inner row places the leading icon and then the text column, spaced by 8 and centred
      // vertically.
      MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(LabeledContentRowShim.labeledContentRowSpacedBy(8.0f), centerVertically, composer, 54);

      int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());

      CompositionLocalMap innerRowLocals = composer.getCurrentCompositionLocalMap();

      Modifier innerRowModifier = ComposedModifierKt.materializeModifier(composer, weight);

      if (composer.getApplier() == null) {

        ComposablesKt.invalidApplier();
        throw null;
      }

      composer.startReusableNode();

      if (composer.getInserting()) {

        composer.createNode(nodeFactory);

      } else {

        composer.useNode();
      }

      NodeUpdater.set(composer, setMeasurePolicy, innerRowPolicy);

      NodeUpdater.set(composer, setLocalMap, innerRowLocals);

      NodeUpdater.setCompositeKeyHash(composer, hashCode3, setCompositeHash); NodeUpdater.init(composer, applyHook);

      NodeUpdater.set(composer, setModifier, innerRowModifier);

      long iconColor;

      if (selected) {

        composer.startReplaceGroup(-1999262978);

        iconColor = ThemeColors.color(ColorToken.PRIMARY, composer);

        composer.endReplaceGroup();

      } else {

        composer.startReplaceGroup(-1999262494);

        composer.endReplaceGroup();

        iconColor = color;
      }

      // Leading icon, the first child of the inner row, coloured by selection like the title.
      LabeledContentRowShim.labeledContentRowIcon(this.icon, iconColor, composer, 0);

      // The text column uses Arrangement.Top, unlike the other containers, which use spacedBy(8).
      MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);

      int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());

      CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();

      Modifier.Companion emptyModifier = Modifier.Companion;

      // The text column gets no modifier of its own; emptyModifier is reused below as the base for
      // the selected icon size.
      Modifier textColumnModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);

      if (composer.getApplier() == null) {

        ComposablesKt.invalidApplier();
        throw null;
      }

      composer.startReusableNode();

      if (composer.getInserting()) {

        composer.createNode(nodeFactory);

      } else {

        composer.useNode();
      }

      NodeUpdater.set(composer, setMeasurePolicy, textColumnPolicy);

      NodeUpdater.set(composer, setLocalMap, textColumnLocals);

      NodeUpdater.setCompositeKeyHash(composer, hashCode4, setCompositeHash); NodeUpdater.init(composer, applyHook);

      NodeUpdater.set(composer, setModifier, textColumnModifier);

      // Text and caption are independent: either, both or neither may be drawn, each in its own
      // replace group.
      AnnotatedString text = this.text;

      if (text == null) {

        composer.startReplaceGroup(-768604655);

        composer.endReplaceGroup();

      } else {

        composer.startReplaceGroup(-768604654);

        long textColor;

        if (selected) {

          composer.startReplaceGroup(1610815480);

          textColor = ThemeColors.color(ColorToken.TEXT_PRIMARY, composer);

          composer.endReplaceGroup();

        } else {

          composer.startReplaceGroup(1610815964);

          composer.endReplaceGroup();

          textColor = color;
        }

        // Uses the AnnotatedString overload with this.textStyle rather than an AppTypography
        // style.
        Texts.text(text, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, this.textStyle, composer, 0, 262138);

        Unit unit = Unit.INSTANCE;

        composer.endReplaceGroup();
      }

      String caption = this.caption;

      if (caption == null) {

        composer.startReplaceGroup(-768424080);

        composer.endReplaceGroup();

      } else {

        composer.startReplaceGroup(-768424079);

        TextStyle captionStyle = AppTypography.caption;

        if (selected) {

          composer.startReplaceGroup(-1457645843);

          // Overwrites the local color, so code added after this branch would see TEXT_SECONDARY
          // whenever the row is selected.
          color = ThemeColors.color(ColorToken.TEXT_SECONDARY, composer);

          composer.endReplaceGroup();

        } else {

          composer.startReplaceGroup(-1457645359);

          composer.endReplaceGroup();
        }

        Texts.text(caption, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);

        Unit unit = Unit.INSTANCE;

        composer.endReplaceGroup();
      }

      // Closes the text column; the next endNode closes the inner row, so the selected icon lands
      // in the outer row after it.
      composer.endNode();

      composer.endNode();

      if (selected) {

        composer.startReplaceGroup(1163516619);

        // The selected icon is painted from selectedIcon at size 24 on a bare modifier.
        IconComposables.icon(
            PainterResources.painter(this.selectedIcon, 0, composer),
            null,
            LabeledContentRowShim.labeledContentRowSize(emptyModifier, 24.0f),
            0L,
            composer,
            440,
            8);

        composer.endReplaceGroup();

      } else {

        composer.startReplaceGroup(1163651345);

        composer.endReplaceGroup();
      }

      // Closes the row; the trailing content below belongs to the outer column, under the row.
      composer.endNode();

      Function2 trailing = this.trailing;

      if (trailing == null) {

        composer.startReplaceGroup(-1123059540);

        composer.endReplaceGroup();

      } else {

        composer.startReplaceGroup(102319605);

        // Invoked with the same composer and flags 0, inside its own replace group.
        trailing.invoke(composer, 0);

        composer.endReplaceGroup();

        Unit unit = Unit.INSTANCE;
      }

      // Closes the outer column opened first; each startReusableNode above now has its endNode.
      composer.endNode();

    } else {

      // Skipped: the output already recorded for this group stays as it is.
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
