package pl.pridaria.app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import pl.pridaria.app.R

// Holds two entries: ubuntu_regular with weight Normal and ubuntu_medium with Medium. One shared
// instance is built when the class loads.
val fonts: FontFamily = FontFamily(Font(R.font.ubuntu_regular, FontWeight.Normal), Font(R.font.ubuntu_medium, FontWeight.Medium))
