package pl.pridaria.app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Reading fonts makes FontsKt initialize first. FontWeight.Normal is the same weight FontsKt pairs
// with ubuntu_regular.
val typography = Typography(bodyMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = fonts))
