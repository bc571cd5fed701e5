INSERT INTO `user` (username) VALUES ('admin')
