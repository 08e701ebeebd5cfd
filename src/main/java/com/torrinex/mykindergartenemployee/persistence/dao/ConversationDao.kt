/*
 * Room DAO for conversations, read as a list or as a paged source. Both reads order by newest
 * timestamp first, breaking ties by first name and then last name.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query

import com.torrinex.mykindergartenemployee.model.domain.Conversation

@Dao
interface ConversationDao : BaseDao<Conversation> {

    @Query("SELECT * FROM conversation ORDER BY timestamp DESC, firstName, lastName")
    fun getAll(): ArrayList<Conversation>

    @Query("DELETE FROM conversation")
    fun deleteAll()

    @Query("SELECT * FROM conversation ORDER BY timestamp DESC, firstName, lastName")
    fun getAllPaged(): DataSource.Factory<Int, Conversation>

    // Stores the given conversations and removes stored ones missing from them
    fun replaceAll(conversations: List<Conversation>) {
        // Upserts first, then rereads the table and deletes every stored row whose childId appears
        // in none of the new conversations. For example, stored childIds A and B with new A and C
        // deletes B. An empty list deletes every stored conversation.
        insertOrUpdateAll(conversations)
        val oldEntries = getAll()
        val deleteItems = ArrayList<Conversation>()
        oldEntries.forEach { oldItem ->
            val existingItem = conversations.firstOrNull { newItem -> newItem.childId == oldItem.childId }
            if (existingItem == null) {
                deleteItems.add(oldItem)
            }
        }
        deleteAll(deleteItems)
    }
}
