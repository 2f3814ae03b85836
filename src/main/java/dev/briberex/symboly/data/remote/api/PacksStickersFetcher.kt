/*
 * Downloads emoji.gg packs and flattens them into one StickerDto per image, leaving out unwanted
 * packs and images. fetchAll checks the status and hands the body text to parseStickers on the
 * injected dispatcher. parseStickers builds display names and URLs, then gives each sticker a
 * fresh id from the shared StickerIdCounter, so the ids depend on how many that counter has
 * already handed out.
 */
package dev.briberex.symboly.data.remote.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import dev.briberex.symboly.ErrorLogger
import dev.briberex.symboly.HttpCall
import dev.briberex.symboly.HttpClient
import dev.briberex.symboly.RequestBuilder
import dev.briberex.symboly.StickerFilters
import dev.briberex.symboly.data.remote.dto.StickerDto
import dev.briberex.symboly.domain.util.StickerId as StickerIdCounter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException

class PacksStickersFetcher(
    private val client: HttpClient,
    private val defaultDispatcher: CoroutineDispatcher,
) {

    // Replaces hyphens/underscores with spaces and capitalizes the first character.
    private fun toTitleCase(raw: String): String =
        try {
            // Only the first character is capitalized, so "happy_cat-face" becomes "Happy cat
            // face".
            raw
                .replace(Regex("([-_])"), " ")
                .replaceFirstChar { it.uppercase() }
        } catch (e: Exception) {
            raw.replaceFirstChar { it.uppercase() }
        }

    private suspend fun parseStickers(json: String): List<StickerDto> {
        val rawStickers = mutableListOf<StickerDto>()

        try {
            val root = JSONArray(json)
            for (i in 0 until root.length()) {
                val obj = root.getJSONObject(i)
                val id = obj.getInt("id")
                val packName = obj.getString("name")
                val packDescription = obj.getString("description")

                // A whole pack is dropped when its name contains "nsfw" in any letter case or its
                // id is excluded.
                if (packName.lowercase().contains("nsfw")) continue
                if (id in StickerFilters.excludedIds) continue

                val emojis = obj.getJSONArray("emojis")
                for (j in 0 until emojis.length()) {
                    val imageName = emojis.getString(j)
                    // Bare extension entries carry no name, so they are skipped.
                    if (imageName == ".png" || imageName == ".gif") continue

                    // Build a sticker name from the image file name: drop the extension and
                    // numeric prefixes such as "123-" or "45_", falling back to the pack name.
                    val stickerName = try {
                        // With no '.', indexOf gives -1 and substring throws, so the catch yields
                        // null and the pack name is used instead. Example: "123-happy_cat.png"
                        // becomes "happy_cat", then "Happy cat".
                        imageName
                            .substring(0, imageName.indexOf("."))
                            .replace(Regex("([0-9]+)([-_])"), "")
                    } catch (e: Exception) {
                        null
                    } ?: packName

                    val cleanName = toTitleCase(stickerName)

                    // Skip stickers whose cleaned name contains any excluded term
                    val cleanNameLower = cleanName.lowercase()
                    if (StickerFilters.excludedTerms.any { cleanNameLower.contains(it) }) continue

                    // Absolute URLs are kept as they are, while plain file names are resolved
                    // against the CDN path.
                    val url = if (imageName.startsWith("http://") || imageName.startsWith("https://")) {
                        imageName
                    } else {
                        "https://cdn3.emoji.gg/emojis/$imageName"
                    }
                    // Inserting at index 0 reverses the source order. The placeholder id 0 is
                    // replaced below, and the pack id is passed along.
                    rawStickers.add(
                        0,
                        StickerDto(
                            0,
                            cleanName,
                            packDescription,
                            url,
                            0, null, 0, id, 0x20
                        )
                    )
                }
            }
        } catch (e: JSONException) {
            // A malformed entry stops parsing, but the stickers collected before it are still
            // returned rather than the error being rethrown.
            ErrorLogger.record(e)
            val message = "${e.javaClass.simpleName}: ${PacksStickersFetcher::class.java.simpleName}"
            FirebaseCrashlytics.getInstance().log(message)
            e.printStackTrace()
        }

        // Ids are handed out in the final reversed order, with one counter call per sticker.
        return rawStickers.map { sticker ->
            StickerDto.copyWithId(sticker, StickerIdCounter.nextId())
        }
    }

    suspend fun fetchAll(): List<StickerDto> {
        val request = RequestBuilder(5).apply {
            url("https://emoji.gg/api/packs")
        }.build()
        val response = HttpCall(client, request).execute()
        // Non-2xx responses are closed and reported as an IOException with the status message.
        if (response.code !in 200..299) {
            response.close()
            throw IOException(response.message)
        }

        return response.body.use {
            withContext(defaultDispatcher) {
                parseStickers(it!!.string())
            }
        }
    }
}
