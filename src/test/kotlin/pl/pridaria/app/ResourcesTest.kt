/*
 * Checks the app's resources under Robolectric. Each bound layout must inflate through its
 * generated binding. The onboarding items' ids must point at resources of the right type. Every
 * numeric resource id written in the source must be pinned in public.xml and still resolve to the
 * resource pinned there. The class runs under a plain Application; only the chat test switches to
 * PridariaApplication.
 */
package pl.pridaria.app

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.ItemActionButtonsTemplateBinding
import app.databinding.ItemAnnouncementBinding
import app.databinding.ItemButtonBinding
import app.databinding.ItemCarouselTemplateBinding
import app.databinding.ItemGenericFileBinding
import app.databinding.ItemImageFileBinding
import app.databinding.ItemLoadingBinding
import app.databinding.ItemMediaTemplateBinding
import app.databinding.ItemQuickButtonsTemplateBinding
import app.databinding.ItemSectionHeaderBinding
import app.databinding.ItemTextBinding
import app.databinding.ItemTypingOnBinding
import app.databinding.ItemVideoFileBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import databinding.FragmentChatBinding
import pl.pridaria.app.common.config.WrmConfig
import pl.pridaria.app.databinding.MapBinding
import pl.pridaria.app.databinding.MapMarkerDotBinding
import pl.pridaria.app.databinding.MapMarkerEmptyBinding
import pl.pridaria.app.databinding.MapMarkerMultipleBinding
import pl.pridaria.app.databinding.MapMarkerSingleBinding
import pl.pridaria.app.databinding.SplashGzmBinding
import pl.pridaria.app.databinding.SplashNbpBinding
import pl.pridaria.app.databinding.SplashWrmBinding

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {

    /**
     * The test's application, whose inflater and resources serve every check.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun everyBoundLayoutInflatesWithTheViewsItsBindingReads() {
        // Inflated without a parent. The context comparison only confirms that each root exists;
        // the real check is that no inflate call throws.
        val inflater = LayoutInflater.from(context)
        // bind() throws for a view id the layout lacks
        listOf(
            MapBinding.inflate(inflater).root,
            MapMarkerDotBinding.inflate(inflater).root,
            MapMarkerEmptyBinding.inflate(inflater).root,
            MapMarkerMultipleBinding.inflate(inflater).root,
            MapMarkerSingleBinding.inflate(inflater).root,
            SplashGzmBinding.inflate(inflater).root,
            SplashNbpBinding.inflate(inflater).root,
            SplashWrmBinding.inflate(inflater).root,
        ).forEach { assertEquals(context, it.context) }
    }

    /** The chat's views read the chat's dependencies, which the app sets up: these inflate in it. */
    @Test
    @Config(application = PridariaApplication::class)
    fun theChatsLayoutsInflateWithTheViewsTheirBindingsRead() {
        val inflater = LayoutInflater.from(context)
        // The chat fragment's own layout, inflated without a parent like the layouts above.
        assertEquals(context, FragmentChatBinding.inflate(inflater).root.context)
        // the message rows, as the chat's adapter inflates them
        val list = FrameLayout(context)
        listOf(
            ItemLoadingBinding.inflate(inflater, list, false).root,
            ItemActionButtonsTemplateBinding.inflate(inflater, list, false).root,
            ItemAnnouncementBinding.inflate(inflater, list, false).root,
            ItemButtonBinding.inflate(inflater, list, false).root,
            ItemCarouselTemplateBinding.inflate(inflater, list, false).root,
            ItemGenericFileBinding.inflate(inflater, list, false).root,
            ItemImageFileBinding.inflate(inflater, list, false).root,
            ItemMediaTemplateBinding.inflate(inflater, list, false).root,
            ItemQuickButtonsTemplateBinding.inflate(inflater, list, false).root,
            ItemTextBinding.inflate(inflater, list, false).root,
            ItemTypingOnBinding.inflate(inflater, list, false).root,
            ItemVideoFileBinding.inflate(inflater, list, false).root,
            ItemSectionHeaderBinding.inflate(inflater, list, false).root,
        ).forEach { assertEquals(context, it.context) }
    }

    @Test
    fun theNumericIdsOfTheOnboardingItemsAreADrawableAndTwoTexts() {
        val resources = context.resources
        // Reads the items WrmConfig builds, which hold raw resource ids.
        val items = WrmConfig().onboardingItems
        // Exactly six items, so adding or removing one changes this count.
        assertEquals(6, items.size)
        items.forEach {
            // getResourceTypeName throws Resources.NotFoundException for an id that resolves to
            // nothing. A stale id therefore fails here, and an id of the wrong type fails the
            // comparison.
            assertEquals("drawable", resources.getResourceTypeName(it.imageResId))
            assertEquals("string", resources.getResourceTypeName(it.titleResId))
            assertEquals("string", resources.getResourceTypeName(it.textResId))
        }
    }

    @Test
    fun everyNumericIdInTheCodeIsPinnedAndResolvesToItsResource() {
        // Keys each public entry by its id parsed from hex, e.g. 0x10 becomes 16. An entry with
        // its attributes in another order or with other spacing is not matched.
        val pinned = Regex("""<public type="(\w+)" name="(\w+)" id="0x(\w+)"/>""")
            .findAll(File("src/main/res/values/public.xml").readText())
            .associate { it.groupValues[3].toInt(16) to (it.groupValues[1] to it.groupValues[2]) }
        // Collects every ten-digit decimal literal starting with 21 in the sources, read as Long.
        // A value above Int.MAX_VALUE (2147483647), such as 2199999999, is dropped instead of
        // overflowing.
        val used = File("src/main/java").walk().filter { it.isFile }
            .flatMap { Regex("""\b21\d{8}\b""").findAll(it.readText()).map { m -> m.value.toLong() } }
            .filter { it < Int.MAX_VALUE }.map { it.toInt() }.toSet()
        // Any id used in the code but missing from public.xml stays in this difference and appears
        // in the failure message.
        assertEquals(emptySet<Int>(), used - pinned.keys)
        // The reverse check: each pinned id must still resolve at runtime to the same type and
        // name.
        pinned.forEach { (id, typeAndName) ->
            assertEquals(typeAndName, context.resources.getResourceTypeName(id) to context.resources.getResourceEntryName(id))
        }
    }
}
