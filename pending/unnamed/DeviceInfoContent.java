package unnamed;

import android.os.Build;

import java.util.Collection;

/**
 * Renders the device-information column: a device-id block, a build block with an optional
 * subtitle, an optional block for info, a 16-unit spacer, then one row per entry in itemsState. A
 * null subtitle or null info leaves its lines out.
 */
public final class DeviceInfoContent implements ComposableContent {
    public final DeviceInfo info;

    public final ItemsState itemsState;

    public final DeviceRepository repository;

    public final String subtitle;

    public DeviceInfoContent(DeviceInfo info, ItemsState itemsState, DeviceRepository repository, String subtitle) {
        this.info = info;
        this.itemsState = itemsState;
        this.repository = repository;
        this.subtitle = subtitle;
    }

    /**
     * p0 is the padding, p1 the composer and p2 the change flags. The return is always k59.a.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        m16 padding = (m16)p0;
        fd1 composer = (fd1)p1;
        int changed = (int)p2;

        padding.getClass();
        // The flag bits for padding (mask 6) are unset, so they are filled in here: 4 when
        // composer.L(padding) is true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.L(padding) ? 4 : 2;
        }
        // The second argument is false only when bits 1, 2 and 16 read exactly 18. In that case
        // the else branch calls composer.v() instead of emitting content.
        if (composer.C(changed & 1, (changed & 19) != 18)) {
            // Horizontal padding is fixed at 32. Vertical padding adds 16 to the given insets, so
            // a top inset of 24 gives 40.
            i75 modifier = Paddings.h(PaddingModifiers.g(androidx.compose.foundation.layout.b.b, PaddingModifiers.f(composer)), 32f, padding.d() + 16f, 32f, padding.a() + 16f);
            // Children of the outer column are spaced 8 units apart.
            ut.g verticalArrangement = new ut.g(8f, new OffsetRoundingFunction());
            ic0.a horizontalAlignment = Alignments.a.m;
            x51 columnMeasurePolicy = v51.a(verticalArrangement, horizontalAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.w());
            g66 compositionLocalMap = composer.z();
            i75 composedModifier = ComposedModifiers.c(composer, modifier);
            bd1.b_3.getClass();
            ComposeUiNodeConstructor composeUiNodeFactory = bd1.a.b_3;
            // A null composer.t() always ends in a throw, so nothing below runs without it.
            if (composer.t() == null) {
                ComposerChecks.b();
                throw null;
            }
            composer.r();
            // composer.l builds a new node from the factory. The else branch calls composer.B()
            // instead.
            if (composer.m()) {
                composer.l(composeUiNodeFactory);
            } else {
                composer.B();
            }
            NodeSetterC nodeSetterC = bd1.a.e_3;
            q69.c(composer, nodeSetterC, columnMeasurePolicy);
            NodeSetterE nodeSetterE = bd1.a.d_3;
            q69.c(composer, nodeSetterE, compositionLocalMap);
            NodeSetterB nodeSetterB = bd1.a.f;
            q69.a(composer, hashCode, nodeSetterB);
            NodeSetterA nodeSetterA = bd1.a.g;
            q69.b(composer, nodeSetterA);
            NodeSetterD nodeSetterD = bd1.a.c_3;
            q69.c(composer, nodeSetterD, composedModifier);
            // The lambda is built only when the slot holds the fd1.a.a marker. It is then stored
            // with composer.E, so later passes take the stored instance.
            Object obj = composer.f();
            ComposerEmpty composerEmpty = fd1.a.a;
            if (obj == composerEmpty) {
                obj = new ComposeLambda1(1);
                composer.E(obj);
            }
            vc3 onClick = (vc3)obj;
            i75 modifier2 = Modifiers.b(i75.a.c, true, onClick);
            ut.j verticalArrangement2 = ut.c;
            x51 columnMeasurePolicy2 = v51.a(verticalArrangement2, horizontalAlignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.w());
            g66 compositionLocalMap2 = composer.z();
            i75 composedModifier2 = ComposedModifiers.c(composer, modifier2);
            if (composer.t() == null) {
                ComposerChecks.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.l(composeUiNodeFactory);
            } else {
                composer.B();
            }
            q69.c(composer, nodeSetterC, columnMeasurePolicy2);
            q69.c(composer, nodeSetterE, compositionLocalMap2);
            // This does the same work as the separate hash-code and q69.b calls used for the outer
            // column.
            NodeUpdaters.a(hashCode2, composer, nodeSetterB, composer, nodeSetterA);
            q69.c(composer, nodeSetterD, composedModifier2);
            String str = ResourceStrings.a(2131689929, composer);
            Texts.b(str, null, zn.a(ColorRole.y, composer), 0L, 0L, null, 0L, 0, false, 0, 0, y19.i, composer, 0, 0, 131066);
            String str2 = AboutScreen.d(composer);
            Texts.b(str2, null, zn.a(ColorRole.y, composer), 0L, 0L, null, 0L, 0, false, 0, 0, y19.f, composer, 0, 0, 131066);
            String deviceId = AboutScreen.e(this.repository, composer);
            Texts.b(deviceId, null, zn.a(ColorRole.y, composer), 0L, 0L, null, 0L, 0, false, 0, 0, y19.a, composer, 0, 0, 131066);

            composer.K();
            Object obj2 = composer.f();
            if (obj2 == composerEmpty) {
                obj2 = new ComposeLambda2(1);
                composer.E(obj2);
            }
            vc3 onClick2 = (vc3)obj2;
            i75 modifier3 = Modifiers.b(i75.a.c, true, onClick2);

            x51 columnMeasurePolicy3 = v51.a(verticalArrangement2, horizontalAlignment, composer, 0);
            int hashCode3 = Long.hashCode(composer.w());
            g66 compositionLocalMap3 = composer.z();
            i75 composedModifier3 = ComposedModifiers.c(composer, modifier3);
            if (composer.t() == null) {
                ComposerChecks.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.l(composeUiNodeFactory);
            } else {
                composer.B();
            }
            q69.c(composer, nodeSetterC, columnMeasurePolicy3);
            q69.c(composer, nodeSetterE, compositionLocalMap3);
            NodeUpdaters.a(hashCode3, composer, nodeSetterB, composer, nodeSetterA);
            q69.c(composer, nodeSetterD, composedModifier3);

            String str3 = ResourceStrings.a(2131689933, composer);
            Texts.b(str3, null, zn.a(ColorRole.y, composer), 0L, 0L, null, 0L, 0, false, 0, 0, y19.i, composer, 0, 0, 131066);

            // Produces the model name followed by ", Android " and the release string.
            String str4 = TextConcat.c(Build.MODEL, ", Android ", Build.VERSION.RELEASE);
            Texts.b(str4, null, zn.a(ColorRole.y, composer), 0L, 0L, null, 0L, 0, false, 0, 0, y19.a, composer, 0, 0, 131066);

            String str4b = this.subtitle;
            // The two branches pass different keys to M, and each closes with D. Keep these pairs
            // matched when editing either branch.
            if (str4b == null){
                composer.M(-1433149089);
                composer.D();
            } else {
                composer.M(-1433149088);
                Texts.b(str4b, null, zn.a(ColorRole.y, composer), 0L, 0L, null, 0L, 0, false, 0, 0, y19.a, composer, 0, 0, 131066);

                k59 unit = k59.a;

                composer.D();
            }
            composer.K();

            // The whole info block, including its clickable column, is skipped when info is null.
            DeviceInfo boxScopeInstance = this.info;
            if (boxScopeInstance == null) {
                composer.M(1150323399);
                composer.D();
            } else {
                composer.M(1150323400);

                Object obj3 = composer.f();
                if (obj3 == composerEmpty) {
                    obj3 = new ComposeLambda3(2);
                    composer.E(obj3);
                }
                vc3 onClick4 = (vc3)obj3;
                i75 modifier4 = Modifiers.b(i75.a.c, true, onClick4);

                x51 columnMeasurePolicy4 = v51.a(verticalArrangement2, horizontalAlignment, composer, 0);
                int hashCode4 = Long.hashCode(composer.w());
                g66 compositionLocalMap4 = composer.z();
                i75 composedModifier4 = ComposedModifiers.c(composer, modifier4);
                if (composer.t() == null) {
                    ComposerChecks.b();
                    throw null;
                }
                composer.r();
                if (composer.m()) {
                    composer.l(composeUiNodeFactory);
                } else {
                    composer.B();
                }
                q69.c(composer, nodeSetterC, columnMeasurePolicy4);
                q69.c(composer, nodeSetterE, compositionLocalMap4);
                NodeUpdaters.a(hashCode4, composer, nodeSetterB, composer, nodeSetterA);
                q69.c(composer, nodeSetterD, composedModifier4);
                String str5 = ResourceStrings.a(2131689936, composer);
                Texts.b(str5, null, zn.a(ColorRole.y, composer), 0L, 0L, null, 0L, 0, false, 0, 0, y19.i, composer, 0, 0, 131066);
                String str6 = boxScopeInstance.a;
                Texts.b(str6, null, zn.a(ColorRole.y, composer), 0L, 0L, null, 0L, 0, false, 0, 0, y19.a, composer, 0,
                        0, 131066);
                // Field b picks which of the two status strings is shown between a and d.
                if (boxScopeInstance.b) {
                    composer.M(1752406100);
                    String str7 = ResourceStrings.a(2131689934, composer);
                    Texts.b(str7, null, zn.a(ColorRole.y, composer), 0L, 0L, null, 0L, 0, false, 0, 0, y19.a, composer, 0, 0, 131066);
                    composer.D();
                } else {
                    composer.M(1752606608);
                    String str8 = ResourceStrings.a(2131689935, composer);
                    Texts.b(str8, null, zn.a(ColorRole.y, composer), 0L, 0L, null, 0L, 0, false, 0, 0, y19.a, composer, 0, 0, 131066);
                    composer.D();
                }
                String str9 = boxScopeInstance.d;
                Texts.b(str9, null, zn.a(ColorRole.y, composer), 0L, 0L, null, 0L, 0, false, 0, 0, y19.a, composer, 0, 0, 131066);

                composer.K();
                k59 unit2 = k59.a;
                composer.D();
            }
            Spacers.a(composer, androidx.compose.foundation.layout.b.b(i75.a.c, 16f));

            ItemsState mutableStateValue = this.itemsState;
            // An empty list still opens and closes a group, under a key different from the
            // non-empty branch.
            if (!(((Collection)mutableStateValue.getValue()).isEmpty())) {
                composer.M(1151362241);
                int i = 0;
                for (Object itemObj : (Iterable)mutableStateValue.getValue()) {
                    int index = i + 1;
                    // The index can only go negative after int overflow. That case ends in a
                    // throw.
                    if (i < 0) {
                        d41.n();
                        throw null;
                    }
                    ListItem item = (ListItem)itemObj;
                    // Each item is passed its zero-based position.
                    AboutScreen.a(i, item, composer, 0);
                    i = index;
                }
                composer.D();
            } else {
                composer.M(1151460263);

                composer.D();
            }
            composer.K();
        } else {
            composer.v();
        }
        return k59.a;
    }
}
