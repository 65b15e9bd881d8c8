-- Sample panchayat election data: two districts, two blocks each. DataBaseHelper runs this file
-- once, when it first creates the database, one statement per semicolon. BLOCKID numbers blocks across
-- districts (PanchayatArrayEnglish.noofblock_district), BLOCKWARD and PANID number them within a block.
CREATE TABLE DISTRICTCAND (DISTID INTEGER, DISTWARD INTEGER, CANDNAME TEXT, FATHNAME TEXT, CANDSYM TEXT, SEX TEXT, WINNER TEXT);
CREATE TABLE BLOCK_CAND (DISTID INTEGER, BLOCKID INTEGER, BLOCKWARD INTEGER, CANDNAME TEXT, FATHNAME TEXT, CANDSYM TEXT, SEX TEXT, WINNER TEXT);
CREATE TABLE PANCHAYATPRADHAN (DISTID INTEGER, BLOCKID INTEGER, PANID INTEGER, CANDNAME TEXT, FATHNAME TEXT, CANDSYM TEXT, SEX TEXT, WINNER TEXT);
CREATE TABLE BLOCKS (DISTID INTEGER, BLOCKID INTEGER, BLOCKNAME TEXT);
CREATE TABLE BLOCKWARDS (DISTID INTEGER, BLOCKID INTEGER, BLOCKWARD INTEGER, WARDNAME TEXT);
CREATE TABLE PANCHAYATS (DISTID INTEGER, BLOCKID INTEGER, PANID INTEGER, PANNAME TEXT);
INSERT INTO BLOCKS VALUES
(1, 1, 'Vikasnagar'),
(1, 2, 'Sahaspur'),
(2, 3, 'Roorkee'),
(2, 4, 'Laksar');
INSERT INTO BLOCKWARDS VALUES
(1, 1, 1, 'Dhakrani'),
(1, 1, 2, 'Kunja'),
(1, 2, 1, 'Sabhawala'),
(1, 2, 2, 'Selaqui'),
(2, 3, 1, 'Manglaur'),
(2, 3, 2, 'Jhabreda'),
(2, 4, 1, 'Sultanpur'),
(2, 4, 2, 'Khanpur');
INSERT INTO PANCHAYATS VALUES
(1, 1, 1, 'Dhalipur'),
(1, 1, 2, 'Langha'),
(1, 2, 1, 'Shankarpur'),
(1, 2, 2, 'Rampur'),
(2, 3, 1, 'Bhagwanpur'),
(2, 3, 2, 'Ibrahimpur'),
(2, 4, 1, 'Raisi'),
(2, 4, 2, 'Bhogpur');
INSERT INTO DISTRICTCAND VALUES
(1, 1, 'Ramesh Chand', 'Gopal Chand', 'Lion', 'M', 'Y'),
(1, 1, 'Sunita Devi', 'Bhagat Singh', 'Pot', 'F', 'N'),
(1, 2, 'Mohan Singh', 'Jagat Rana', 'Bicycle', 'M', 'Y'),
(1, 2, 'Kamla Rawat', 'Ram Lal', 'Lion', 'F', 'N'),
(2, 1, 'Prakash Negi', 'Hukam Singh', 'Lamp', 'M', 'Y'),
(2, 1, 'Geeta Bisht', 'Bachan Singh', 'Bicycle', 'F', 'N'),
(2, 2, 'Harish Rana', 'Kedar Singh', 'Pot', 'M', 'Y'),
(2, 2, 'Savitri Panwar', 'Mahipal Bisht', 'Lamp', 'F', 'N');
INSERT INTO BLOCK_CAND VALUES
(1, 1, 1, 'Dinesh Chauhan', 'Gopal Chand', 'Lion', 'M', 'Y'),
(1, 1, 1, 'Anita Tomar', 'Bhagat Singh', 'Pot', 'F', 'N'),
(1, 1, 2, 'Vijay Pal', 'Jagat Rana', 'Bicycle', 'M', 'Y'),
(1, 1, 2, 'Meena Saini', 'Ram Lal', 'Lion', 'F', 'N'),
(1, 2, 1, 'Rajendra Kumar', 'Hukam Singh', 'Lamp', 'M', 'Y'),
(1, 2, 1, 'Usha Rani', 'Bachan Singh', 'Bicycle', 'F', 'N'),
(1, 2, 2, 'Surendra Tyagi', 'Kedar Singh', 'Pot', 'M', 'Y'),
(1, 2, 2, 'Pushpa Devi', 'Mahipal Bisht', 'Lamp', 'F', 'N'),
(2, 3, 1, 'Naresh Verma', 'Gopal Chand', 'Lion', 'M', 'Y'),
(2, 3, 1, 'Kusum Lata', 'Bhagat Singh', 'Pot', 'F', 'N'),
(2, 3, 2, 'Arjun Thapa', 'Jagat Rana', 'Bicycle', 'M', 'Y'),
(2, 3, 2, 'Radha Gusain', 'Ram Lal', 'Lion', 'F', 'N'),
(2, 4, 1, 'Mahesh Dobhal', 'Hukam Singh', 'Lamp', 'M', 'Y'),
(2, 4, 1, 'Shanti Joshi', 'Bachan Singh', 'Bicycle', 'F', 'N'),
(2, 4, 2, 'Yogesh Bhatt', 'Kedar Singh', 'Pot', 'M', 'Y'),
(2, 4, 2, 'Nirmala Pant', 'Mahipal Bisht', 'Lamp', 'F', 'N');
INSERT INTO PANCHAYATPRADHAN VALUES
(1, 1, 1, 'Satish Kashyap', 'Gopal Chand', 'Lion', 'M', 'Y'),
(1, 1, 1, 'Poonam Sharma', 'Bhagat Singh', 'Pot', 'F', 'N'),
(1, 1, 2, 'Anil Dhiman', 'Jagat Rana', 'Bicycle', 'M', 'Y'),
(1, 1, 2, 'Rekha Pundir', 'Ram Lal', 'Lion', 'F', 'N'),
(1, 2, 1, 'Om Prakash', 'Hukam Singh', 'Lamp', 'M', 'Y'),
(1, 2, 1, 'Lalita Chaudhary', 'Bachan Singh', 'Bicycle', 'F', 'N'),
(1, 2, 2, 'Ravindra Malik', 'Kedar Singh', 'Pot', 'M', 'Y'),
(1, 2, 2, 'Suman Gupta', 'Mahipal Bisht', 'Lamp', 'F', 'N'),
(2, 3, 1, 'Deepak Sharma', 'Gopal Chand', 'Lion', 'M', 'Y'),
(2, 3, 1, 'Manju Devi', 'Bhagat Singh', 'Pot', 'F', 'N'),
(2, 3, 2, 'Kishan Lal', 'Jagat Rana', 'Bicycle', 'M', 'Y'),
(2, 3, 2, 'Beena Kumari', 'Ram Lal', 'Lion', 'F', 'N'),
(2, 4, 1, 'Govind Rawat', 'Hukam Singh', 'Lamp', 'M', 'Y'),
(2, 4, 1, 'Hemlata Negi', 'Bachan Singh', 'Bicycle', 'F', 'N'),
(2, 4, 2, 'Pankaj Saini', 'Kedar Singh', 'Pot', 'M', 'Y'),
(2, 4, 2, 'Sarita Devi', 'Mahipal Bisht', 'Lamp', 'F', 'N');
