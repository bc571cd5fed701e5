/*
 * MyBatis mapper that runs whatever SQL text it is given: ${sql} is pasted straight into the
 * statement, and each row returns as a map.
 */
package com.example.enc.base.mapper;

import java.util.LinkedHashMap;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

@Repository
@Mapper
public interface AnySqlMapper {
    /**
     * 执行任意SQL
     *
     * @param sql 要执行的SQL
     * @return 执行结果
     */
    @Select("${sql}")
    List<LinkedHashMap<String, Object>> exec(String sql);
}
