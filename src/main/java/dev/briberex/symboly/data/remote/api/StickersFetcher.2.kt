package dev.briberex.symboly.data.remote.api

import dev.briberex.symboly.HttpCall
import dev.briberex.symboly.HttpClient
import dev.briberex.symboly.RequestBuilder
import dev.briberex.symboly.data.remote.dto.StickerDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONArray
import java.io.IOException

// Fetches stickers from the emoji.gg API.
internal class StickersFetcher(
    private val client: HttpClient,
    private val defaultDispatcher: CoroutineDispatcher,
) {

    // Replaces hyphens/underscores with spaces and capitalizes the first character.
    private fun toTitleCase(raw: String): String =
        try {
            raw
                .replace(Regex("([-_])"), " ")
                .replaceFirstChar { it.uppercase() }
        } catch (e: Exception) {
            raw.replaceFirstChar { it.uppercase() }
        }

    suspend fun fetchAll(): List<StickerDto> {
        val request = RequestBuilder(5).apply {
            url("https://emoji.gg/api")
        }.build()
        val response = HttpCall(client, request).execute()
        // Non-2xx responses fail before the body is read; use below closes it either way.
        if (response.code !in 200..299) throw IOException(response.message)

        return response.body.use {
            withContext(defaultDispatcher) {
                val root = JSONArray(it.string())
                // Unlike the packs fetcher, nothing is filtered, and a malformed entry throws out
                // of fetchAll instead of being skipped.
                List(root.length()) { i ->
                    val obj = root.getJSONObject(i)
                    // id stays 0 here; packId null marks a sticker not tied to a pack.
                    StickerDto(
                        id = 0,
                        title = toTitleCase(obj.getString("title")),
                        description = obj.getString("description"),
                        url = obj.getString("image"),
                        packId = null
                    )
                }
            }
        }
    }
}
