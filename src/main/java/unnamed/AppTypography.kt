package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles. */
object AppTypography {
    @JvmField val title = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 30.sp)
    @JvmField val headline = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 26.sp)
    @JvmField val sectionTitle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold, lineHeight = 22.sp)
    @JvmField val itemTitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp)
    @JvmField val body = TextStyle(fontSize = 16.sp, lineHeight = 22.sp)
    @JvmField val bodyEmphasized = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 22.sp)
    @JvmField val label = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp)
    @JvmField val caption = TextStyle(fontSize = 13.sp, lineHeight = 18.sp)
    @JvmField val footnote = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val small = TextStyle(fontSize = 11.sp, lineHeight = 14.sp)

    /** The material typography of the app's theme. */
    @JvmField val typography = Typography(bodyLarge = body, bodyMedium = body, titleLarge = title, labelLarge = label)
}
