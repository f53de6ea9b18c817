/*
 * Configures the chat library once, when the view model is constructed. It takes the current
 * user's id, login key and domain, plus the app's chat key, and sets the library configuration
 * with token authentication and a host. It then sets metadata. getJwt loads an RSA private key
 * from the assets and signs a token for the user. ChatScreen obtains this view model before
 * creating the fragment, so configuration runs first.
 */
package pl.pridaria.app.feature.chat

import android.content.Context
import android.util.Base64
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import app.priledex.metadata.JwtToken
import priledex.Priledex
import priledex.PriledexConfiguration
import app.priledex.metadata.PriledexMetadata

class ChatViewModel(
    private val context: Context,
    private val navigator: Navigator,
    userSource: UserSource,
    appConfig: AppConfig
) : PridariaViewModel() {

    /**
     * The user is read once here, so later user changes do not reach the library.
     */
    init {
        val data = ChatData(
            userId = userSource.user().value?.id ?: "",
            loginKey = userSource.user().value?.loginKey ?: "",
            domain = userSource.domain(),
            instanceId = appConfig.chatApiKey
        )

        Priledex.setConfiguration(
            PriledexConfiguration {
                instanceId = data.instanceId
                // The user id fills both of the first two JwtToken arguments and is also the
                // token's sub claim.
                authenticationType = JwtToken(data.userId, data.userId, getJwt(context, data.userId))
                // The pridaria.chatHost system property overrides the host, and the literal
                // default is used when it is unset.
                chatHost = System.getProperty("pridaria.chatHost", "tenant.chat.example/api/v1/core")
            }
        )

        val metadata = PriledexMetadata {
            extraParams = mapOf(
                "loginkey" to data.loginKey,
                "domain" to data.domain,
                "source" to "android"
            )
        }
        Priledex.setMetadata(metadata)
    }

    private fun getJwt(context: Context, userId: String): String {
        val inputStream = context.assets.open("priledex.key")
        val keyBytes = ByteArray(inputStream.available())
        inputStream.read(keyBytes)
        inputStream.close()
        // The asset holds Base64 text, and decoding it gives the PKCS#8 bytes that the key spec
        // expects; a failure here propagates out of init.
        val decodedKey: ByteArray = Base64.decode(keyBytes, Base64.DEFAULT)
        val keySpec = PKCS8EncodedKeySpec(decodedKey)
        val keyFactory = KeyFactory.getInstance("RSA")
        val privateKey = keyFactory.generatePrivate(keySpec)
        return Jwts.builder()
            .claim("sub", userId)
            .claim("admin", false)
            .signWith(privateKey, SignatureAlgorithm.RS256)
            .compact()
    }

    /**
     * Reached from the app bar's back action and from the fragment-attach failure path.
     */
    fun goBack() {
        navigator.goBack()
    }
}
