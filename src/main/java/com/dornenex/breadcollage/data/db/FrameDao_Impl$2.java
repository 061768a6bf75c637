/*
 * Binds a FrameData into a sixteen-column upsert on Frame. Unlike the other adapters, it holds the
 * owning FrameDao, whose type converter turns the frame's category key into text for position 14.
 * The remaining values come straight from the entity's getters, with bookmarked mapped to an
 * integer.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.dornenex.breadcollage.data.datas.FrameData;

import unnamed.CategoryParser;
import unnamed.FrameDao;
import unnamed.CategoryKey;

public final class FrameDao_Impl$2 extends EntityInsertAdapter {

    /**
     * Supplies the converter instance when each row is bound, so it is fixed in the constructor
     * before any insert runs.
     */
    public final FrameDao dao;

    public FrameDao_Impl$2(FrameDao dao) {
        this.dao = dao;
    }

    @Override
    public final void bind(SQLiteStatement sqLiteStatement, Object obj) {
        FrameData entity = (FrameData) obj;
        sqLiteStatement.bindLong(1, entity.getId());
        sqLiteStatement.bindLong(2, entity.getTemplateId());
        sqLiteStatement.bindText(3, entity.getName());
        // templateType is bound from the entity, so the migration default of 1 only matters for
        // rows written before version 4.
        sqLiteStatement.bindLong(4, (long) entity.getTemplateType());
        sqLiteStatement.bindLong(5, (long) entity.getPicNum());
        sqLiteStatement.bindText(6, entity.getPreview());
        sqLiteStatement.bindLong(7, (long) entity.getPreviewWidth());
        sqLiteStatement.bindLong(8, (long) entity.getPreviewHeight());
        sqLiteStatement.bindText(9, entity.getThumb());
        sqLiteStatement.bindText(10, entity.getUrl());
        sqLiteStatement.bindLong(11, (long) entity.getProductType());
        sqLiteStatement.bindLong(12, (long) entity.isUnlock());
        sqLiteStatement.bindText(13, entity.getRepBqf());
        // The category key is stored as text in position 14, through the DAO's converter.
        CategoryParser categoryParser = this.dao.typeConverters;
        CategoryKey value = entity.getCategory();
        categoryParser.getClass();
        sqLiteStatement.bindText(14, CategoryParser.toText(value));
        sqLiteStatement.bindLong(15, entity.getCategoryId());
        // SQLite has no boolean type, so bookmarked is stored as 1 for true and 0 for false.
        sqLiteStatement.bindLong(16, (long) (entity.getBookmarked() ? 1 : 0));
    }

    @Override
    public final String createQuery() {
        // Sixteen placeholders match the sixteen binds, and the first is wrapped in nullif so that
        // an id of 0 yields a generated key.
        return "INSERT OR REPLACE INTO `Frame` (`id`,`templateId`,`name`,`templateType`,`picNum`,`preview`,`previewWidth`,`previewHeight`,`thumb`,`url`,`productType`,`isUnlock`,`repBqf`,`category`,`categoryId`,`bookmarked`) VALUES"
                + " (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
