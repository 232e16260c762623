/*
 * A generic MyBatis DAO that turns an entity class and a short statement id into a mapped
 * statement name, then runs selects, paged selects, counts, deletes and saves through one shared
 * SqlSessionTemplate. Every public method goes through statement(), so each entity's mapper
 * namespace must be the class's full name. save decides between insert and update by reading the
 * entity's id property.
 */
package com.rensaTo.core.dao;

import java.util.List;
import java.util.UUID;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Generic DAO over MyBatis: the statement is the entity class's full name, a dot, and the statement id.
 */
@Repository("entityDao")
public class EntityDao {

    /**
     * This single injected session is used by every method here.
     */
    @Autowired
    private SqlSessionTemplate sqlSession;

    private String statement(Class<?> clz, String statementId) {
        return clz.getName() + "." + statementId;
    }

    public <T> List<T> select(Class<T> clz, Object param, String statementId) {
        return sqlSession.selectList(statement(clz, statementId), param);
    }

    public <T> List<T> selectByPage(Class<T> clz, Object param, String statementId, PageRequestInfo pageRequestInfo) {
        int pageSize = pageRequestInfo.getPageSize();
        // The offset skips whole earlier pages: page 3 of size 10 gives offset 20 and limit 10,
        // and page 1 gives offset 0.
        RowBounds rowBounds = new RowBounds((pageRequestInfo.getPageNo() - 1) * pageSize, pageSize);
        return sqlSession.selectList(statement(clz, statementId), param, rowBounds);
    }

    public int selectForInt(Class<?> clz, Object param, String statementId) {
        // The Integer result is unboxed to int, so the statement must return exactly one non-null
        // row.
        return sqlSession.<Integer>selectOne(statement(clz, statementId), param);
    }

    public void delete(Class<?> clz, Object param, String statementId) {
        sqlSession.delete(statement(clz, statementId), param);
    }

    public void deleteById(Class<?> clz, String id) {
        // The bare id string is the statement's whole parameter.
        delete(clz, id, "deleteById");
    }

    /**
     * An entity without an id gets a new one and is inserted; one with an id is updated.
     */
    public void save(Object entity) {
        BeanWrapper bean = new BeanWrapperImpl(entity);
        // The entity must have a readable and writable id property, or the BeanWrapper throws.
        if (bean.getPropertyValue("id") == null) {
            // A 36-character UUID loses its four hyphens and becomes 32 characters. It is set on
            // the entity before the insert, so the insert sees it and the caller can read it
            // afterwards.
            bean.setPropertyValue("id", UUID.randomUUID().toString().replace("-", ""));
            sqlSession.insert(statement(entity.getClass(), "insert"), entity);
        } else {
            sqlSession.update(statement(entity.getClass(), "update"), entity);
        }
    }
}
