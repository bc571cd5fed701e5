/*
 * Seeds an empty production database once the bean is built: when ActiveComponent reports
 * production and SHOW TABLES returns no rows, it runs init_schema.sql and then init_data.sql,
 * piece by piece, through the raw SQL mapper.
 */
package com.example.enc.base.config;

import cn.hutool.core.io.IoUtil;

import com.example.enc.base.component.ActiveComponent;
import com.example.enc.base.exception.BizException;
import com.example.enc.base.mapper.AnySqlMapper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.ClassPathResource;

@Configuration
@AllArgsConstructor
@Slf4j
public class SystemInit {
    private final ActiveComponent activeComponent;
    private final AnySqlMapper anySqlMapper;

    @PostConstruct
    public void init() throws IOException {
        if (!activeComponent.isProd()) return;
        List<LinkedHashMap<String, Object>> list = anySqlMapper.exec("SHOW TABLES");
        // Any existing table counts as already initialised, so the scripts run at most once.
        if (!list.isEmpty()) {
            return;
        }

        // 执行建表语句
        log.info("数据开始初始化，请稍后...");
        String schema = readFile("init_schema.sql");
        // The dashed line separates statements, and each piece goes to exec on its own.
        for (String s : schema.split("----------------------")) {
            anySqlMapper.exec(s);
        }

        // 执行插入语句
        String data = readFile("init_data.sql");
        for (String s : data.split("----------------------")) {
            System.out.println(s);
            anySqlMapper.exec(s);
        }
        log.info("数据初始化完成");
    }

    /**
     * Reads a classpath file as UTF-8 text; a file that cannot be opened becomes a BizException.
     */
    private String readFile(String filename) {
        InputStream is;
        try {
            is = new ClassPathResource(filename).getInputStream();
        } catch (IOException e) {
            log.error("读取失败>>", e);
            throw new BizException("数据读取失败");
        }
        try {
            // Lines join with no separator, so 'a' and 'b' become 'ab'; the stream closes in
            // finally.
            return IoUtil.getReader(is, StandardCharsets.UTF_8).lines()
                    .collect(Collectors.joining());
        } finally {
            IoUtil.close(is);
        }
    }
}
