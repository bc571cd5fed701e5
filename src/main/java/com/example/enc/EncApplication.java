/*
 * Starts the Spring Boot application, whose component scanning picks up the beans in this package
 * tree.
 */
package com.example.enc;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class EncApplication {
    public static void main(String[] args) {
        SpringApplication.run(EncApplication.class, args);
    }
}
