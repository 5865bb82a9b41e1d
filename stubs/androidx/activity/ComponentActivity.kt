// Stands in for androidx.activity:activity (Android): ComponentActivity, the activity that owns a
// lifecycle and view models (the app's BaseActivity provides both).
package androidx.activity

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

abstract class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner
