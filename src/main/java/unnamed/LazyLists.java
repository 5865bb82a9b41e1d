package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * LazyColumn for lowered composables, in the argument order of the lowered calls: changed flags and
 * default mask first; fling behaviour, userScrollEnabled (a Boolean, true when absent) and the unused slots may be null.
 */
public final class LazyLists {
    private LazyLists() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyColumn(int changed, int defaults, Object flingBehavior, Arrangement.Vertical verticalArrangement,
            Composer composer, Object horizontalAlignment, Function1 content, Object state, Modifier modifier,
            Object userScrollEnabled, PaddingValues contentPadding, boolean reverseLayout) {
        LazyListState listState = state instanceof LazyListState ? (LazyListState) state : null;
        Alignment.Horizontal alignment = horizontalAlignment instanceof Alignment.Horizontal ? (Alignment.Horizontal) horizontalAlignment : null;
        FlingBehavior fling = flingBehavior instanceof FlingBehavior ? (FlingBehavior) flingBehavior : null;
        boolean scrollEnabled = !(userScrollEnabled instanceof Boolean) || (Boolean) userScrollEnabled;
        // The last bit, 256, leaves the overscroll effect at its default.
        int mask = (modifier == null ? 1 : 0) | (listState == null ? 2 : 0) | (contentPadding == null ? 4 : 0)
                | (verticalArrangement == null ? 16 : 0) | (alignment == null ? 32 : 0) | (fling == null ? 64 : 0) | 256;
        LazyDslKt.LazyColumn(modifier, listState, contentPadding, reverseLayout, verticalArrangement, alignment, fling,
                scrollEnabled, null, content, composer, 0, mask);
    }
}
