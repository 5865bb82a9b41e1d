package unnamed;

import androidx.compose.foundation.layout.FillElement;

/**
 * Draws a selectable row: an optional title, then a row holding the icon, the optional text and
 * caption, and a check icon when selected, then the optional trailing content.
 */
public final class LabeledContentRow implements jd3 {

  public final String title;

  public final jd3 trailing;

  public final boolean selected;

  public final long color;

  public final int selectedIcon;

  public final int icon;

  public final dr text;

  public final String caption;

  public final cu8 textStyle;

  public LabeledContentRow(
      String title,
      jd3 trailing,
      boolean selected,
      long color,
      int selectedIcon,
      int icon,
      dr text,
      String caption,
      cu8 textStyle) {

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
  public final Object u(Object obj, Object obj2) {

    fd1 composer = (fd1) obj;

    int intValue = (Integer) obj2;

    // The check takes the low bit and the low two bits of the second argument. When it fails,
    // nothing is emitted and the unit value is still returned.
    if (composer.C(intValue & 1, (intValue & 3) != 2)) {

      FillElement fillElement = androidx.compose.foundation.layout.b.a_4;

      // The same fillElement is reused, without fx2.e, for the row further down.
      i75 paddedModifier = fx2.e(fillElement, 16.0f);

      ut.g columnArrangement = new ut.g(8.0f, new tt());

      ic0.a startAlignment = qd.a.m;

      x51 columnPolicy = v51.a(columnArrangement, startAlignment, composer, 6);

      // Each of the four nodes repeats one sequence: the hash, locals and modifier are read, then
      // the t() null check, r(), l(nodeFactory) or B(), then the policy, locals, hash, hook and
      // modifier setters. All four nodes share the factory and setters read below.
      int hashCode = Long.hashCode(composer.w());

      g66 columnLocals = composer.z();

      i75 columnModifier = ed1.c(composer, paddedModifier);

      bd1.b_3.getClass();

      lj4$a nodeFactory = bd1.a.b_3;

      if (composer.t() == null) {
        rt8.b();
        throw null;
      }

      composer.r();

      if (composer.m()) {
        composer.l(nodeFactory);
      } else {
        composer.B();
      }

      bd1$a$c setMeasurePolicy = bd1.a.e_3;

      q69.c(composer, setMeasurePolicy, columnPolicy);

      bd1$a$e setLocalMap = bd1.a.d_3;

      q69.c(composer, setLocalMap, columnLocals);

      Integer compositeHash = hashCode;

      bd1$a$b setCompositeHash = bd1.a.f;

      q69.a(composer, compositeHash, setCompositeHash);

      bd1$a$a applyHook = bd1.a.g;

      q69.b(composer, applyHook);

      bd1$a$d setModifier = bd1.a.c_3;

      q69.c(composer, setModifier, columnModifier);

      String title = this.title;

      boolean selected = this.selected;

      long color = this.color;

      // Every M(key) is matched by a D() on each path, empty branches included. A new branch needs
      // its own key and a matching D().
      if (title == null) {

        composer.M(-1124243461);

        composer.D();

      } else {

        composer.M(-1124243460);

        cu8 titleStyle = y19.i;

        long titleColor;

        // A selected row takes its title and icon colour from o51.S1, its text colour from o51.y
        // and its caption colour from o51.Y. Otherwise all of them use this.color.
        if (selected) {

          composer.M(237597400);

          titleColor = zn.a(o51.S1, composer);

          composer.D();

        } else {

          composer.M(237597884);

          composer.D();

          titleColor = color;
        }

        xs8.b(title, null, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);

        k59 unit = k59.a;

        composer.D();
      }

      ut.g rowArrangement = new ut.g(8.0f, new tt());

      ic0.b centerVertically = qd.a.k;

      j67 rowPolicy = h67.a(rowArrangement, centerVertically, composer, 54);

      int hashCode2 = Long.hashCode(composer.w());

      g66 rowLocals = composer.z();

      i75 rowModifier = ed1.c(composer, fillElement);

      if (composer.t() == null) {
        rt8.b();
        throw null;
      }

      composer.r();

      if (composer.m()) {
        composer.l(nodeFactory);
      } else {
        composer.B();
      }

      q69.c(composer, setMeasurePolicy, rowPolicy);

      q69.c(composer, setLocalMap, rowLocals);

      af0.a(hashCode2, composer, setCompositeHash, composer, applyHook);

      q69.c(composer, setModifier, rowModifier);

      // Only the inner row gets this modifier. The selected icon after it stays in the outer row
      // at size 24.
      zj4 weight = new zj4(1.0f, true);

      j67 innerRowPolicy = h67.a(new ut.g(8.0f, new tt()), centerVertically, composer, 54);

      int hashCode3 = Long.hashCode(composer.w());

      g66 innerRowLocals = composer.z();

      i75 innerRowModifier = ed1.c(composer, weight);

      if (composer.t() == null) {

        rt8.b();
        throw null;
      }

      composer.r();

      if (composer.m()) {

        composer.l(nodeFactory);

      } else {

        composer.B();
      }

      q69.c(composer, setMeasurePolicy, innerRowPolicy);

      q69.c(composer, setLocalMap, innerRowLocals);

      af0.a(hashCode3, composer, setCompositeHash, composer, applyHook);

      q69.c(composer, setModifier, innerRowModifier);

      long iconColor;

      if (selected) {

        composer.M(-1999262978);

        iconColor = zn.a(o51.S1, composer);

        composer.D();

      } else {

        composer.M(-1999262494);

        composer.D();

        iconColor = color;
      }

      j41 iconTint = new j41(iconColor);

      ResourceIconKt.ResourceIcon(this.icon, null, iconTint, 0L, composer, 0, 10);

      // The text column uses ut.c, unlike the other containers, which use ut.g with 8.
      x51 textColumnPolicy = v51.a(ut.c, startAlignment, composer, 0);

      int hashCode4 = Long.hashCode(composer.w());

      g66 textColumnLocals = composer.z();

      i75.a emptyModifier = i75.a.c;

      i75 textColumnModifier = ed1.c(composer, emptyModifier);

      if (composer.t() == null) {

        rt8.b();
        throw null;
      }

      composer.r();

      if (composer.m()) {

        composer.l(nodeFactory);

      } else {

        composer.B();
      }

      q69.c(composer, setMeasurePolicy, textColumnPolicy);

      q69.c(composer, setLocalMap, textColumnLocals);

      af0.a(hashCode4, composer, setCompositeHash, composer, applyHook);

      q69.c(composer, setModifier, textColumnModifier);

      dr text = this.text;

      if (text == null) {

        composer.M(-768604655);

        composer.D();

      } else {

        composer.M(-768604654);

        long textColor;

        if (selected) {

          composer.M(1610815480);

          textColor = zn.a(o51.y, composer);

          composer.D();

        } else {

          composer.M(1610815964);

          composer.D();

          textColor = color;
        }

        xs8.c(text, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, this.textStyle, composer, 0, 262138);

        k59 unit = k59.a;

        composer.D();
      }

      String caption = this.caption;

      if (caption == null) {

        composer.M(-768424080);

        composer.D();

      } else {

        composer.M(-768424079);

        cu8 captionStyle = y19.h;

        if (selected) {

          composer.M(-1457645843);

          // This overwrites the local color. Nothing after the caption reads it, so any later use
          // must read this.color again.
          color = zn.a(o51.Y, composer);

          composer.D();

        } else {

          composer.M(-1457645359);

          composer.D();
        }

        xs8.b(caption, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);

        k59 unit = k59.a;

        composer.D();
      }

      // Closes the text column, then the inner row.
      composer.K();

      composer.K();

      if (selected) {

        composer.M(1163516619);

        cx3.a(
            u16.a(this.selectedIcon, 0, composer),
            null,
            androidx.compose.foundation.layout.b.f(emptyModifier, 24.0f),
            0L,
            composer,
            440,
            8);

        composer.D();

      } else {

        composer.M(1163651345);

        composer.D();
      }

      // Closes the row, so the trailing content is composed in the outer container after it.
      composer.K();

      jd3 trailing = this.trailing;

      if (trailing == null) {

        composer.M(-1123059540);

        composer.D();

      } else {

        composer.M(102319605);

        trailing.u(composer, 0);

        composer.D();

        k59 unit = k59.a;
      }

      // Closes the outer container that was opened first.
      composer.K();

    } else {

      composer.v();
    }

    return k59.a;
  }
}
