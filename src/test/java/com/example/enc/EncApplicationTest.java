/*
 * Integration tests that start the whole application against a throwaway MariaDB database. They
 * check bean lookup through SpringUtil, the row type and column order returned by
 * AnySqlMapper.exec, and @CurrentUser resolution through MockMvc. A nested controller, imported
 * into the context, exposes /me so the resolver can be exercised end to end. The per-class
 * lifecycle lets the non-static @AfterAll drop the database once, after every test has run.
 */
package com.example.enc;

import cn.hutool.extra.spring.SpringUtil;

import com.example.enc.base.annotation.CurrentUser;
import com.example.enc.base.constant.Constant;
import com.example.enc.base.exception.NoLoginException;
import com.example.enc.base.mapper.AnySqlMapper;

import java.util.LinkedHashMap;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

/**
 * The driver creates enc_test on first connect if it is absent.
 */
@SpringBootTest(properties = {"spring.datasource.url=jdbc:mariadb://localhost:3306/enc_test?createDatabaseIfNotExist=true",
        "spring.datasource.hikari.maximum-pool-size=1"})
@AutoConfigureMockMvc
@Import(EncApplicationTest.Handler.class)
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class EncApplicationTest {
    @Autowired AnySqlMapper anySqlMapper;
    @Autowired MockMvc mockMvc;

    @RestController
    static class Handler {
        @GetMapping("/me")
        Object me(@CurrentUser Object user) {
            return user;
        }
    }

    @AfterAll
    void dropDatabase() {
        // Removing enc_test means the next run starts again from a freshly created, empty
        // database.
        anySqlMapper.exec("DROP DATABASE enc_test");
    }

    @Test
    void springUtilServesContextBeans() {
        assertSame(anySqlMapper, SpringUtil.getBean(AnySqlMapper.class));
    }

    @Test
    void execReturnsRowsInColumnOrderAndNoProfileSeedsNothing() {
        List<LinkedHashMap<String, Object>> rows = anySqlMapper.exec("SELECT 1 AS b, 2 AS a, 3 AS c");
        assertInstanceOf(LinkedHashMap.class, rows.get(0));
        // LinkedHashMap keeps the SELECT's column order, so the keys come back as b, a, c rather
        // than sorted.
        assertEquals(List.of("b", "a", "c"), List.copyOf(rows.get(0).keySet()));
        // Without the prod profile, startup creates no tables in the fresh database.
        assertTrue(anySqlMapper.exec("SHOW TABLES").isEmpty());
    }

    @Test
    void currentUserComesFromSession() throws Exception {
        mockMvc.perform(get("/me").sessionAttr(Constant.LOGIN_INFO, "alice")).andExpect(content().string("alice"));
        // MockMvc rethrows the handler's failure wrapped in a servlet exception, so the
        // NoLoginException shows up as its cause.
        assertInstanceOf(NoLoginException.class, assertThrows(Exception.class, () -> mockMvc.perform(get("/me"))).getCause());
    }
}
