/*
 * Boots the application under the prod profile on its own database. It checks that startup has
 * seeded an admin user, and that calling SystemInit.init again adds neither tables nor rows. The
 * per-class lifecycle lets @AfterAll drop that database after the test.
 */
package com.example.enc;

import com.example.enc.base.config.SystemInit;
import com.example.enc.base.mapper.AnySqlMapper;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(properties = {"spring.datasource.url=jdbc:mariadb://localhost:3306/enc_test_prod?createDatabaseIfNotExist=true",
        "spring.datasource.hikari.maximum-pool-size=1"})
@ActiveProfiles("prod")
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class SystemInitProdTest {
    @Autowired AnySqlMapper anySqlMapper;
    @Autowired SystemInit systemInit;

    @AfterAll
    void dropDatabase() {
        anySqlMapper.exec("DROP DATABASE enc_test_prod");
    }

    @Test
    void prodSeedsEmptyDatabaseOnce() throws Exception {
        assertEquals("admin", anySqlMapper.exec("SELECT username FROM `user`").get(0).get("username"));
        // A second run must change nothing: the database is no longer empty, so the counts stay at
        // one table and one user.
        systemInit.init();
        assertEquals(1, anySqlMapper.exec("SHOW TABLES").size());
        assertEquals(1, anySqlMapper.exec("SELECT * FROM `user`").size());
    }
}
