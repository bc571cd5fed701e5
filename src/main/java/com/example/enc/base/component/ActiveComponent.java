/*
 * Wraps the Spring Environment so other beans can ask whether the prod profile is active.
 */
package com.example.enc.base.component;

import lombok.AllArgsConstructor;

import org.springframework.core.env.Environment;
import org.springframework.core.env.Profiles;
import org.springframework.stereotype.Component;

/**
 * Tells which profile is active.
 */
@Component
@AllArgsConstructor
public class ActiveComponent {
    private final Environment environment;

    public boolean isProd() {
        // This is true whenever prod is among the active profiles, even alongside others.
        return environment.acceptsProfiles(Profiles.of("prod"));
    }
}
