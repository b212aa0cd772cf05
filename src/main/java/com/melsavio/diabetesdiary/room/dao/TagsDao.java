/*
 * Declares the basic operations on the tags table. Insert and update fail on a conflict rather
 * than replacing the row, delete removes by the entity's key, and getTag returns one tag by id.
 */
package com.melsavio.diabetesdiary.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melsavio.diabetesdiary.model.Tags;

import java.util.List;

@Dao
public interface TagsDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public long insert(Tags tags);

    @Query("Select * from tags")
    public List<Tags> getAll();

    @Update(onConflict = OnConflictStrategy.ABORT)
    int update(Tags tags);

    @Delete
    public int delete(Tags tags);

    @Query("SELECT * FROM tags where id=:tagId")
    public Tags getTag(String tagId);

    @Query("DELETE FROM tags")
    public void deleteAll();


}
