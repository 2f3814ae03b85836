/*
 * Downloads the full emoji.gg sticker list and converts each entry into a StickerDto, sorted by
 * id. After a 2xx check, the body is parsed on the injected dispatcher. Entries are filtered by
 * category, title and id, and titles and submitter names are title-cased word by word. A missing
 * required field throws out of fetchAll instead of being logged.
 */
package dev.briberex.symboly.data.remote.api

import dev.briberex.symboly.HttpCall
import dev.briberex.symboly.HttpClient
import dev.briberex.symboly.RequestBuilder
import dev.briberex.symboly.StickerFilters
import dev.briberex.symboly.data.remote.dto.StickerDto

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import org.json.JSONArray

class StickersFetcher(
    private val client: HttpClient,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun fetchAll(): List<StickerDto> {
        val builder = RequestBuilder(5)
        builder.url("https://emoji.gg/api/")
        val request = builder.build()

        val response = HttpCall(client, request).execute()
        val code = response.code
        // A status outside 200–299 closes the response first, then fails with its message.
        if (200 > code || code >= 300) {
            response.close()
            throw IOException(response.message)
        }

        return response.body.use {
            withContext(dispatcher) {
                val list = ArrayList<StickerDto>()

                val jsonArray = JSONArray(it!!.string())

                for (i in 0 until jsonArray.length()) {
                    val json = jsonArray.getJSONObject(i)

                    val id = json.getInt("id")
                    val title = json.getString("title")
                    val description = json.getString("description")
                    val image = json.getString("image")
                    // The faves count is what fills the download field.
                    val download = json.getInt("faves")
                    // Entries without a submitter get a default name.
                    val submittedBy = json.optString("submitted_by", "Emoji.gg User")
                    val category = json.getInt("category")

                    // Category 9 is left out
                    if (category == 9) continue

                    val titleLower = title.lowercase()

                    // Skip NSFW titles, blocked ids and titles with blocked words
                    if (titleLower.contains("nsfw")) continue
                    if (StickerFilters.blockedIds.any { id == it }) continue
                    // Both sides are lowercased, so blocked words match in any letter case.
                    if (StickerFilters.blockedWords.any { titleLower.contains(it.lowercase()) }) continue

                    // Title and submitter go through the per-word title case below, so "happy cat"
                    // becomes "Happy Cat". This differs from the pack parser, which capitalizes
                    // only the first character and turns hyphens and underscores into spaces.
                    list.add(
                        StickerDto(
                            id, title.toTitleCase(), description, image, download,
                            submittedBy.toTitleCase(), category, null
                        )
                    )
                }

                // The result is in ascending id order, whatever the order of the response.
                list.sortedBy { it.id }
            }
        }
    }

    // Capitalizes the first letter of every word
    private fun String.toTitleCase(): String =
        split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase() } }
}
