/*
 * Carries per-request context (service, user, correlation id, IP address, timestamp, method name)
 * as plain strings.
 */
package com.jaltenix.clientwrapper.domain.dto.logger;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LoggersDTO {
    private String servicename;
    private String username;
    private String correlationid;
    private String ipaddress;
    private String timestamp;
    private String nameofmethod;
}
