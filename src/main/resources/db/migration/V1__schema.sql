CREATE TABLE email (
    id UUID PRIMARY KEY,
    subject TEXT,
    from_name TEXT,
    from_address TEXT,
    body TEXT,
    received_at TIMESTAMP WITH TIME ZONE,
    status VARCHAR(20) NOT NULL DEFAULT 'NEW',
    due_date DATE,
    kid_number VARCHAR(64),
    account_number VARCHAR(32),
    source VARCHAR(10) NOT NULL,
    external_id VARCHAR(255),
    created_at TIMESTAMP WITH TIME ZONE NOT NULL DEFAULT now()
);
CREATE INDEX email_received_at_idx ON email (received_at);
CREATE INDEX email_source_external_id_idx ON email (source, external_id);

CREATE TABLE attachment (
    id UUID PRIMARY KEY,
    email_id UUID NOT NULL REFERENCES email (id) ON DELETE CASCADE,
    filename TEXT,
    content_type VARCHAR(255),
    size BIGINT NOT NULL DEFAULT 0,
    data BYTEA,
    external_id VARCHAR(255),
    created_at TIMESTAMP WITH TIME ZONE NOT NULL DEFAULT now()
);
CREATE INDEX attachment_email_idx ON attachment (email_id);

CREATE TABLE comment (
    id UUID PRIMARY KEY,
    email_id UUID NOT NULL REFERENCES email (id) ON DELETE CASCADE,
    author TEXT,
    body TEXT NOT NULL,
    external_id VARCHAR(255),
    created_at TIMESTAMP WITH TIME ZONE NOT NULL DEFAULT now(),
    updated_at TIMESTAMP WITH TIME ZONE
);
CREATE INDEX comment_email_idx ON comment (email_id);

CREATE SEQUENCE audit_log_seq START WITH 1 INCREMENT BY 50;
CREATE TABLE audit_log (
    id BIGINT PRIMARY KEY,
    created_at TIMESTAMP WITH TIME ZONE NOT NULL DEFAULT now(),
    username VARCHAR(255),
    action VARCHAR(64) NOT NULL,
    email_id UUID,
    details TEXT
);
CREATE INDEX audit_log_created_at_idx ON audit_log (created_at);

CREATE SEQUENCE profile_seq START WITH 1 INCREMENT BY 50;
CREATE TABLE profile (
    id BIGINT PRIMARY KEY,
    user_id VARCHAR(255) NOT NULL UNIQUE,
    display_name VARCHAR(255),
    email VARCHAR(255),
    hide_submit_form BOOLEAN NOT NULL DEFAULT FALSE
);

CREATE SEQUENCE push_subscription_seq START WITH 1 INCREMENT BY 50;
CREATE TABLE push_subscription (
    id BIGINT PRIMARY KEY,
    user_id VARCHAR(255) NOT NULL,
    endpoint TEXT NOT NULL UNIQUE,
    p256dh TEXT NOT NULL,
    auth TEXT NOT NULL,
    created_at TIMESTAMP WITH TIME ZONE NOT NULL DEFAULT now()
);

CREATE SEQUENCE mail_connection_seq START WITH 1 INCREMENT BY 50;
CREATE TABLE mail_connection (
    id BIGINT PRIMARY KEY,
    email VARCHAR(255),
    access_token TEXT,
    refresh_token TEXT,
    expires_at TIMESTAMP WITH TIME ZONE,
    connected_by VARCHAR(255),
    connected_at TIMESTAMP WITH TIME ZONE,
    last_sync_at TIMESTAMP WITH TIME ZONE
);
