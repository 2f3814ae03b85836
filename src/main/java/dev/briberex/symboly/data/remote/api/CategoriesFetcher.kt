/*
 * Downloads the emoji.gg category map and turns it into a list of CategoryDto sorted by id, with
 * an added "All" entry under id 0. The HTTP call runs in the caller's context, while reading and
 * parsing the body happen on the injected dispatcher.
 */
package dev.briberex.symboly.data.remote.api

import dev.briberex.symboly.HttpCall
import dev.briberex.symboly.HttpClient
import dev.briberex.symboly.RequestBuilder
import dev.briberex.symboly.data.remote.dto.CategoryDto

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import org.json.JSONObject

class CategoriesFetcher(
    private val client: HttpClient,
    private val defaultDispatcher: CoroutineDispatcher
) {
    suspend fun fetchAll(): List<CategoryDto> {
        val builder = RequestBuilder(5)
        builder.url("https://emoji.gg/api?request=categories")
        val request = builder.build()

        val response = HttpCall(client, request).execute()
        val code = response.code
        // Any status outside 200–299 closes the response before throwing, so the connection is
        // released, and the IOException carries the status message.
        if (200 > code || code >= 300) {
            response.close()
            throw IOException(response.message)
        }

        return response.body.use {
            withContext(defaultDispatcher) {
                val jsonString = it!!.string()

                val list = mutableListOf(
                    CategoryDto(0, "All")
                )

                val jsonObject = JSONObject(jsonString)

                // Keys are category ids, values are category names
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()

                    // Keys that are not integers are skipped one by one rather than failing the
                    // whole parse.
                    val categoryId = key.toIntOrNull() ?: continue

                    val category = jsonObject.getString(key)

                    // Category 9 is left out
                    if (categoryId == 9) continue

                    list.add(
                        0,
                        CategoryDto(
                            categoryId,
                            category
                        )
                    )
                }
                // Entries are inserted at the front, so order comes only from this sort: keys "3"
                // and "1" yield All(0), 1, 3.
                list.sortedBy { it.id }
            }
        }
    }
}
